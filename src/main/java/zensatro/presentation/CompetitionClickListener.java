/*
 * Routes a view click to a callback chosen by a type code fixed at construction. Type 0 forwards a
 * competition to the competition list adapter's click callback; any other code forwards a
 * channel's name to the match channel adapter's selection callback. One listener class serves both
 * adapters, so whoever creates it must pair the code with a matching adapter and item.
 */
package zensatro.presentation;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.matchdetails.MatchChannelAdapter;
import com.zendefen.domain.model.Competition;
import detail.DetailsChannel;

public final class CompetitionClickListener implements View.OnClickListener {
    public final int type;
    public final ListAdapter adapter;
    public final Object item;

    public CompetitionClickListener(ListAdapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        ListAdapter adapter = this.adapter;
        // Type 0 opens a competition, any other type selects a channel
        switch (type) {
            case 0:
                {
                    // Type 0 needs a ZensaTroAdapter with a Competition item; any other
                    // pair throws ClassCastException on click.
                    ZensaTroAdapter competitionAdapter = (ZensaTroAdapter) adapter;
                    Competition competition = (Competition) item;
                    competitionAdapter.onCompetitionClick.invoke(competition);
                    return;
                }
            default:
                {
                    // Any non-zero type needs a MatchChannelAdapter and a DetailsChannel item.
                    // Only the channel's name string is passed on, not the channel object.
                    MatchChannelAdapter channelAdapter = (MatchChannelAdapter) adapter;
                    DetailsChannel detailsChannel = (DetailsChannel) item;
                    String name = detailsChannel.channel.getName();
                    channelAdapter.onChannelSelected.invoke(name);
                    return;
                }
        }
    }
}
