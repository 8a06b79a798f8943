/*
 * One click handler serves two screens and picks its action from kind. Kind 0 treats the owner as
 * a VotingFragment and places a home-win vote "1" for the match id held in argument. Any other
 * kind treats the owner as a NavigationDrawerAdapter and passes the SportRank argument's sportId
 * to its onSportSelected callback.
 */
package app.voting2;

import android.view.View;

import app.privera.SportRank;
import app.ui.NavigationDrawerAdapter;

public final class OutcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public OutcomeClickListener(Object owner, int kind, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object obj;
        int kindLocal = this.kind;
        Object objArgument = this.argument;
        Object objOwner = this.owner;
        // The owner and argument must match the kind given at construction; a mismatch throws
        // ClassCastException on click.
        switch (kindLocal) {
            case 0:
                obj = (VotingFragment) objOwner;
                String str = (String) objArgument;
                ((VotingFragment) obj).placeVote(str, "1");
                return;
            default:
                obj = (NavigationDrawerAdapter) objOwner;
                SportRank sportRank = (SportRank) objArgument;
                Integer num = sportRank.sportId;
                ((NavigationDrawerAdapter) obj).onSportSelected.invoke(num);
                return;
        }
    }
}
