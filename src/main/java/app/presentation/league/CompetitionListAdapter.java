/*
 * RecyclerView adapter that shows one competition per row in a LeagueBoxView, with both names, the
 * match count and a country flag. ListAdapter diffs rows with CompetitionDiffCallback. A tap hands
 * the row's competition to onCompetitionClick, which LeagueCountFragment supplies as an
 * OpenLeagueDetailsReference. Each bind attaches a new CompetitionClickListener, and that listener
 * removes itself when tapped.
 */
package app.presentation.league;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.model.Competition;
import com.zendefen.presentation.features.league.LeagueBoxView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompetitionListAdapter
  extends ListAdapter
{
  /**
   * Called with the tapped competition; the constructor only accepts an OpenLeagueDetailsReference
   * for it.
   */
  public final Function1<Competition, Unit> onCompetitionClick;
  
  public CompetitionListAdapter(CompetitionDiffCallback diffCallback, OpenLeagueDetailsReference onCompetitionClick) {
    super(diffCallback);
    this.onCompetitionClick = onCompetitionClick;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.competition_list_item, parent, false);
    Intrinsics.checkNotNullExpressionValue(view, "item");
    return new CompetitionViewHolder(view);
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
    CompetitionViewHolder holder = (CompetitionViewHolder)viewHolder;
    Competition competition = (Competition)getItem(index);
    Intrinsics.checkNotNullExpressionValue(competition, "competition");
    LeagueBoxView leagueBox = holder.leagueBox;
    
    leagueBox.getClass();

    ((TextView)leagueBox.findViewCached(R.id.textViewCompetition)).setText(competition.getCompetitionName());
    ((TextView)leagueBox.findViewCached(R.id.textViewTournament)).setText(competition.getTournamentName());
    ((TextView)leagueBox.findViewCached(R.id.textViewCount)).setText(String.valueOf(competition.getMatches().size()));
    // Country flags are drawables named "_" followed by the category id of the first match
    String countryIconPrefix = "_";
    StringBuilder iconNameBuilder = (new StringBuilder()).append(countryIconPrefix);
    
    // first throws NoSuchElementException on an empty match list, so every bound competition needs
    // at least one match. A first match with category id 44 gives the name "_44".
    iconNameBuilder.append(kotlin.collections.CollectionsKt.first(competition.getMatches()).getCategory().getId());
    String iconName = iconNameBuilder.toString();
    Resources resources = leagueBox.getContext().getResources();
    // getIdentifier returns 0 when no drawable has that name, which selects the _0 fallback below.
    int iconResId = resources.getIdentifier(iconName, "drawable", 
          leagueBox.getContext().getPackageName());
    if (iconResId != 0) {
      ImageView imageViewCountry = (ImageView)leagueBox.findViewCached(R.id.imageViewCountry);
      imageViewCountry.setImageResource(iconResId);
    }
    else {
      ImageView imageViewCountry = (ImageView)leagueBox.findViewCached(R.id.imageViewCountry);
      imageViewCountry.setImageResource(R.drawable._0);
    } 
    // Replaces any listener left from an earlier bind, so taps that CompetitionClickListener
    // turned off work again.
    leagueBox.setOnClickListener(new CompetitionClickListener(holder, this, competition));
  }
  
  public static final class CompetitionViewHolder extends RecyclerView.ViewHolder { public final LeagueBoxView leagueBox;
    
    public CompetitionViewHolder(View itemView) {
      super(itemView);
      // Looked up once per holder so each bind reuses it; the cast fails if the competition_item
      // view is not a LeagueBoxView.
      View view = itemView.findViewById(R.id.competition_item);
      Intrinsics.checkNotNullExpressionValue(view, "itemView.competition_item");
      this.leagueBox = (LeagueBoxView)view;
    }
  }
}
