/*
 * Reacts to a tapped PackPreview by telling PacksViewModel which pack was selected and then
 * calling onNavigate. With kind 0 the raw pack id is passed to onNavigate; any other kind passes
 * the result of Routes.Packs.createRoute for that id.
 */
package unnamed;

import com.peltador.games.features.packs.model.PackPreview;
import com.peltador.games.features.packs.screens.allpacks.PacksViewModel;
import com.peltador.games.navigation.Routes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackPreviewClickLambda implements Function1 {
    public final int kind;
    public final PacksViewModel viewModel;
    public final Function1 onNavigate;

    public PackPreviewClickLambda(PacksViewModel packsViewModel, Function1 function1, int i) {
        this.kind = i;
        this.viewModel = packsViewModel;
        this.onNavigate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.onNavigate;
        PacksViewModel packsViewModel = this.viewModel;
        PackPreview it = (PackPreview) obj;
        switch (kind) {
            case 0:
                // A null preview throws NullPointerException here, before the view model or
                // onNavigate is touched.
                it.getClass();
                // In both branches the selection is recorded before onNavigate runs.
                packsViewModel.onPackSelected(it);
                function1.invoke(it.id);
                return Unit.INSTANCE;
            default:
                it.getClass();
                packsViewModel.onPackSelected(it);
                function1.invoke(Routes.Packs.createRoute(it.id));
                return Unit.INSTANCE;
        }
    }
}
