/*
 * Turns a list of competitions into display list items, one per competition in input order, each
 * tagged with its sport's id and a header title. It runs as a suspend lambda: invoke asks create
 * for a fresh instance that carries the same three captured references, then runs invokeSuspend on
 * that instance. The body never suspends, so the finished list is returned directly rather than a
 * suspension marker.
 */
package zensatro.domain;

import app.listitem.ListItem;
import app.privera.SportRank;
import com.zendefen.domain.feature.today.Sport;
import com.zendefen.domain.model.Competition;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zendefen.domain.feature.favorites.zensaTro.GetZensaTro$buildZensaTroItems$2", f = "GetZensaTro.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class BuildZensaTroItems extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<? extends ListItem>>, Object> {
    public final List<Competition> competitions;
    public final GetZensaTro getZensaTro;
    // Each competition scans this list from the front, so the cost grows with competitions times
    // preferences; only the first entry whose sportId matches is used.
    public final List<SportRank> favoritePreferences;

    public BuildZensaTroItems(List<Competition> competitions, GetZensaTro getZensaTro, List<SportRank> favoritePreferences, Continuation<? super BuildZensaTroItems> continuation) {
        super(2, (Continuation) continuation);
        this.competitions = competitions;
        this.getZensaTro = getZensaTro;
        this.favoritePreferences = favoritePreferences;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new BuildZensaTroItems(this.competitions, this.getZensaTro, this.favoritePreferences, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super List<? extends ListItem>> continuation) {
        return ((BuildZensaTroItems) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value handed in on resume is a failed Result; on the direct path from
        // invoke it is Unit, so it passes.
        ResultKt.throwOnFailure(obj);
        ArrayList<ListItem> buildZensaTroItems = new ArrayList<>();
        for (Competition competition : this.competitions) {
            long sportId = competition.getSport().getId();
            Sport sport = competition.getSport();
            // The first preference for the sport names the header; without a title the sport's text is used
            String headerTitle = null;
            // Example: with preferences [(sportId 3, "Soccer A")], a competition of sport 3 gets
            // the header "Soccer A", and one of sport 5 gets sport 5's text.
            Iterator<SportRank> iterator = this.favoritePreferences.iterator();
            while (iterator.hasNext()) {
                SportRank sportRank = iterator.next();
                if (sportRank.sportId == sport.getId()) {
                    headerTitle = sportRank.title;
                    break;
                }
            }
            if (headerTitle == null) {
                headerTitle = sport.getText();
            }
            // An empty competition list gives an empty result, and duplicate competitions each
            // produce their own item.
            buildZensaTroItems.add(new ListItem(competition, sportId, headerTitle));
        }
        return buildZensaTroItems;
    }

}
