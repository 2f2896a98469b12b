/*
 * Draws one of two small pieces of leaderboard UI for a friend, chosen by kind. Kind 0 shows the
 * friend's avatar from their icon path at size 40, and any other kind shows a themed "more" icon
 * labelled with the friend's name. Both branches use the same gate. S receives the low change bit
 * and whether changed & 3 differs from 2, and when S returns false, V() is called instead of
 * drawing.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.peltador.android.profilemanagement.components.AvatarKt;
import com.peltador.android.profilemanagement.components.AvatarUrl;
import com.peltador.games.data.library.repositories.friendsmanagement.models.LeaderboardFriend;
import com.peltador.games.designsystem.theme.GamesTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardFriendAvatar implements Function2 {
    public final int kind;
    public final LeaderboardFriend friend;

    public LeaderboardFriendAvatar(LeaderboardFriend leaderboardFriend, int kind) {
        this.kind = kind;
        this.friend = leaderboardFriend;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Modifier modifier;
        int kind = this.kind;
        boolean shouldCompose = false;
        LeaderboardFriend leaderboardFriend = this.friend;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // shouldCompose stays false only when changed & 3 equals 2. For example, changed 2
                // or 6 gives false, while 0, 1, 3 or 7 gives true.
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                if (((GapComposer) composer).S(changed & 1, shouldCompose)) {
                    AvatarUrl fullUrl = AvatarUrl.Companion.toFullUrl(leaderboardFriend.getAvatarIconPath());
                    // The size modifier is built from the plain Modifier.Companion.b with the
                    // literal 40.
                    modifier = SizeKt.o(Modifier.Companion.b, 40.0f);
                    AvatarKt.EditableAvatar(fullUrl, null, false, false, null, modifier, null, composer, 224688, 64);
                    break;
                } else {
                    ((GapComposer) composer).V();
                    break;
                }
            default:
                if ((changed & 3) != 2) {
                    shouldCompose = true;
                }
                if (((GapComposer) composer).S(changed & 1, shouldCompose)) {
                    // The icon comes from the more_icon drawable, and its tint is the theme's core
                    // iconColor read through the same composer.
                    Painter painter = PainterResources_androidKt.a(com.peltador.crossword.R.drawable.more_icon, composer, 0);
                    long tint = GamesTheme.getCoreThemeColors(composer).iconColor;
                    // The label is the fixed prefix "More icon for " joined with the friend's name
                    // by CLOCKS.concat. For example, a name "A" gives "More icon for A".
                    IconKt.a(painter, CLOCKS.concat("More icon for ", leaderboardFriend.getName()), null, tint, composer, 8, 4);
                    break;
                } else {
                    ((GapComposer) composer).V();
                    break;
                }
        }
        return Unit.a;
    }
}
