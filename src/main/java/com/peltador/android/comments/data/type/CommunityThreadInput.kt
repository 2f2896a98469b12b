/*
 * Thread identifier with a collapseDepth that may be Absent or Present.
 */
package com.peltador.android.comments.data.type

import com.apollographql.apollo.api.Optional

data class CommunityThreadInput(
    val id: String,
    val collapseDepth: Optional<Int?>
)
