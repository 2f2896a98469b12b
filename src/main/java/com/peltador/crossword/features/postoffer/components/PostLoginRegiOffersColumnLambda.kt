/*
 * Renders a loading state as three stacked layers: a lazy column holding one sample offer item, a
 * full-size box containing a small progress spinner, and an error bar with no-connection text. The
 * extension runs on the holder class, which has no members of its own and is reached through its
 * shared instance.
 */
package com.peltador.crossword.features.postoffer.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.crossword.features.postoffer.R

// Sample offer list followed by a loading indicator and the error bar.
@Composable
internal fun PostLoginRegiOffersColumnLambda.renderLoadingContent() {
    LazyColumn(modifier = Modifier
        .fillMaxHeight()
    ) {
        // Uses the item holder's shared instance and passes this column's scope, so the sample
        // body becomes this column's only item.
        PostLoginRegiOffersItemLambda.instance.renderItem(lazyListScope = this)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        CircularProgressIndicator(modifier = Modifier.size(25.dp))
    }

    // Both strings come from the feature's resources, so the bar shows localized error and
    // no-connection text.
    ErrorBottomBar(
        textBody = stringResource(id = R.string.post_offer_error_body),
        textButton = stringResource(id = R.string.post_offer_no_connection),
    )
}

internal class PostLoginRegiOffersColumnLambda {
    companion object {
        /**
         * One shared instance, created when the companion is first used, serves every caller.
         */
        val instance = PostLoginRegiOffersColumnLambda()
    }
}
