/*
 * RecyclerView list adapter that shows one row per DetailsChannel. Each row has a title with an
 * optional bold search match, a lock or stream icon, promoted, HD and stream-link badges, and a
 * nested satellite list. Tapping a stream channel's row passes its name to onChannelSelected.
 * Other channels expand or collapse through toggleExpanded, which flips the item's isExpanded
 * flag; onBindViewHolder reads that flag to restore the arrow angle and list visibility. Callbacks
 * for dialogs, stream selection and URL checks come in through the constructor.
 */
package app.matchdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zendefen.android.sporteventz.R;
import com.zendefen.domain.feature.today.Channel;
import com.zendefen.domain.feature.today.Satellite;

import java.util.Collection;
import java.util.Iterator;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsLogger;
import app.favorite.matches.ListItemDiffCallback;
import zensatro.presentation.CompetitionClickListener;
import decoration.ItemDecorations;
import detail.DetailsChannel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MatchChannelAdapter extends ListAdapter {
    
    /**
     * Shared with every nested SatelliteAdapter and used for the expand analytics events.
     */
    public final AnalyticsLogger analytics;
    /**
     * Receives the channel name when a stream row is tapped.
     */
    public final Function1<String, Unit> onChannelSelected;
    /**
     * Called with a title string id, a message string id and an icon drawable id to show an info
     * dialog.
     */
    public final Function3<? super Integer, ? super Integer, ? super Integer, Unit> showDialog;
    /**
     * Asked with a channel name whether a stream row gets the link icon and the highlighted title
     * color.
     */
    public final Function1<String, Boolean> hasStreamUrl;
    /**
     * May be null, in which case titles are never bolded; otherwise it is matched
     * case-insensitively against channel names.
     */
    public final String highlightQuery;
   
    /**
     * Arguments are stored under different names: the dialog reference becomes showDialog,
     * goToStreamUrl becomes onChannelSelected and verifyUrl becomes hasStreamUrl. The diff
     * callback goes to ListAdapter for list updates.
     */
    public MatchChannelAdapter(String str, ListItemDiffCallback listItemDiffCallback, OpenInfoDialogReference openDialogReference, GoToUrlReference goToStreamUrl, IsUrlValidReference verifyUrl, AnalyticsLogger analyticsLogger) {
        super(listItemDiffCallback);
        this.highlightQuery = str;
        this.showDialog = openDialogReference;
        this.onChannelSelected = goToStreamUrl;
        this.hasStreamUrl = verifyUrl;
        this.analytics = analyticsLogger;
    }
   
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder view, int i) {
        ChannelViewHolder channelViewHolder = (ChannelViewHolder) view;
        DetailsChannel detailsChannel = (DetailsChannel) getItem(i);
        // The arrow sits at 180 degrees for an expanded row and 0 for a collapsed one, the same
        // two angles toggleExpanded animates between.
        float f = 180.0f;
        ImageView imageView = channelViewHolder.arrowIcon;
        RecyclerView recyclerView = channelViewHolder.satelliteList;
        if (detailsChannel.isExpanded) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
            f = 0.0f;
        }
        imageView.setRotation(f);
        Channel channel = detailsChannel.channel;
        String title = channel.getName();
        TextView textView = channelViewHolder.title;
        textView.setText(title);
        String str = this.highlightQuery;
        if (str != null) {
            String name = channel.getName();
            // Used both as indexOf's ignoreCase flag and to pick bold, so the query "abc" also
            // matches "xABC" at index 1.
            boolean z = true;
            // An x0 of -1 leaves the title plain. Otherwise the run is bolded. For example, a
            // 3-character query at 4 spans 4 to 7.
            int x0 = StringsKt.indexOf(name, str, 0, z);
            int length = str.length() + x0;
            if (x0 != -1) {
                // The span is built over textView.getText(), which was just set to the same name,
                // so offsets found in the name line up with the displayed text.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
                spannableStringBuilder.setSpan(new StyleSpan(z ? Typeface.BOLD : Typeface.NORMAL), x0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder);
            }
        }
        imageView.setImageResource(R.drawable.arrow_down);
        // A new nested adapter is created on each bind, so a recycled row does not keep the
        // previous channel's adapter.
        ListAdapter<Satellite, SatelliteAdapter.SatelliteViewHolder> satelliteAdapter = new SatelliteAdapter(new SatelliteDiffCallback(), this.analytics);
        // Holders are recycled, so the decoration is added only on the first bind; adding it on
        // every bind would stack the margins.
        if (recyclerView.getItemDecorationCount() == 0) {
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
            // Index -1 appends the decoration after any existing ones.
            recyclerView.addItemDecoration(ItemDecorations.createItemDecoration(context, recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.match_details_start_content_margin), 0, 28), -1);
        }
        recyclerView.setAdapter(satelliteAdapter);
        // Sends the channel's satellites to the nested adapter, which diffs them with
        // SatelliteDiffCallback.
        satelliteAdapter.submitList(channel.getSatellites());
        boolean z2 = channel.isStream();
        boolean z3 = channel.isChannelFree();
        // Stream channels get a stream icon and others a lock icon, each in a free or paid form.
        // For example, a free stream gives stream_free and a paid non-stream channel gives
        // lock_closed.
        int lockIcon = z2 ? z3 ? R.drawable.stream_free : R.drawable.stream_paid : z3 ? R.drawable.lock_open : R.drawable.lock_closed;
        channelViewHolder.lockIcon.setImageResource(lockIcon);
        boolean z4 = channel.isChannelPromoted();
        ImageView imageView2 = channelViewHolder.promotedIcon;
        View.OnClickListener onClickListener;
        // Promoted channels show a badge that opens the promoted-channel info dialog when tapped.
        if (z4) {
            imageView2.setVisibility(View.VISIBLE);
            imageView2.setOnClickListener(new DispatchClickListener(0, this));
            onClickListener = new DispatchClickListener(0, this);
        } else {
            imageView2.setVisibility(View.GONE);
            onClickListener = new NoOpClickListener();
        }
        textView.setOnClickListener(onClickListener);
        Iterable<Satellite> satellites = channel.getSatellites();
        boolean z5 = false;
        // An empty Collection skips the scan. Any other Iterable is walked until the first
        // satellite whose channel type equals "hdtv" exactly, with case counting.
        if (!(satellites instanceof Collection) || !((Collection) satellites).isEmpty()) {
            Iterator it = satellites.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual(((Satellite) it.next()).getChannelType(), "hdtv")) {
                    z5 = true;
                    break;
                }
            }
        }
        ImageView imageView3 = channelViewHolder.hdIcon;
        if (z5) {
            imageView3.setVisibility(View.VISIBLE);
        }
        else {
            imageView3.setVisibility(View.GONE);
        }
        ImageView imageView4 = channelViewHolder.streamIcon;
        // The link icon and the highlighted title color need both a stream channel and a true
        // hasStreamUrl answer for its name.
        if (channel.isStream()) {
            if (this.hasStreamUrl.invoke(channel.getName()).booleanValue()) {
                imageView4.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.stream_with_valid_url_title_color));
            } else {
                imageView4.setVisibility(View.GONE);
            }
        } else {
            imageView4.setVisibility(View.GONE);
        }
        ConstraintLayout constraintLayout = channelViewHolder.rootLayout;
        View.OnClickListener nameListener;
        // Stream rows select the channel on tap and hide the arrow; other rows toggle expansion
        // from the arrow, the row and the title.
        if (channel.isStream()) {
            // INVISIBLE rather than GONE, so the hidden arrow keeps its layout space.
            imageView.setVisibility(View.INVISIBLE);
            constraintLayout.setOnClickListener(new ChannelNameClickListener(this, detailsChannel));
            nameListener = new CompetitionClickListener(this, detailsChannel, 1);
        } else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new ChannelItemClickListener(this, channelViewHolder, detailsChannel));
            constraintLayout.setOnClickListener(new ChannelRowClickListener(this, channelViewHolder, detailsChannel));
            nameListener = new ChannelTitleClickListener(this, channelViewHolder, detailsChannel);
        }
        // This replaces the title listener set earlier in the same bind.
        textView.setOnClickListener(nameListener);
    }
   
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The viewType is ignored, so every row inflates the same layout. attachToRoot is false
        // because RecyclerView attaches rows itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.match_detail_list_parent_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026      false\n            )");
        return new ChannelViewHolder(inflate);
    }
   
    /**
     * Shared by the arrow, row and title click handlers. It animates the arrow linearly over 350
     * ms toward 180 degrees if it is at exactly 0, and otherwise toward 0, so a tap while it is
     * mid-animation at 90 sends it back to 0. It then logs analytics and gives the clicked view
     * the theme's borderless ripple. Finally it flips isExpanded on the DetailsChannel and shows
     * or hides the satellite list to match; because the flag lives on the item, a later rebind
     * restores the same state.
     */
    public final void toggleExpanded(ChannelViewHolder channelViewHolder, View view, DetailsChannel detailsChannel) {
        View view2 = channelViewHolder.arrowIcon;
        view2.animate().rotation(view2.getRotation() == 0.0f ? 180.0f : 0.0f).setInterpolator(new LinearInterpolator()).setDuration(350L).start();
        this.analytics.logEvent(new AnalyticsEvent.SatelliteDetails(), null);
        TypedValue typedValue = new TypedValue();
        // Passing true resolves a theme reference down to the final resource id used on the next
        // line.
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
        view.setBackgroundResource(typedValue.resourceId);
        detailsChannel.isExpanded = !detailsChannel.isExpanded;
        RecyclerView recyclerView = channelViewHolder.satelliteList;
        if (detailsChannel.isExpanded) {
            recyclerView.setVisibility(View.VISIBLE);
            this.analytics.logEvent(new AnalyticsEvent.SatelliteDetails(), null);
        }
        else {
            recyclerView.setVisibility(View.GONE);
        }
    }
   
    /**
     * An inner class, so each holder keeps a reference to its adapter. Every child view is looked
     * up once, at creation; a layout missing any of these ids fails at once in the Kotlin null
     * check rather than at bind time.
     */
    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
       
       public final ImageView arrowIcon;
       public final ImageView hdIcon;
       public final ImageView lockIcon;
       public final ConstraintLayout rootLayout;
       public final RecyclerView satelliteList;
       public final ImageView promotedIcon;
       public final ImageView streamIcon;
       public final TextView title;
      
       public ChannelViewHolder(View view) {
           super(view);
           TextView tvChannelTitle = (TextView) view.findViewById(R.id.tv_channel_title);
           Intrinsics.checkNotNullExpressionValue(tvChannelTitle, "itemView.tv_channel_title");
           this.title = tvChannelTitle;
           ImageView imageView = (ImageView) view.findViewById(R.id.iv_channel_is_locked);
           Intrinsics.checkNotNullExpressionValue(imageView, "itemView.iv_channel_is_locked");
           this.lockIcon = imageView;
           ImageView ivPromotedChannel = (ImageView) view.findViewById(R.id.ivPromotedChannel);
           Intrinsics.checkNotNullExpressionValue(ivPromotedChannel, "itemView.ivPromotedChannel");
           this.promotedIcon = ivPromotedChannel;
           ImageView ivChannelDropDownArrow = (ImageView) view.findViewById(R.id.iv_channel_drop_down_arrow);
           Intrinsics.checkNotNullExpressionValue(ivChannelDropDownArrow, "itemView.iv_channel_drop_down_arrow");
           this.arrowIcon = ivChannelDropDownArrow;
           RecyclerView g = (RecyclerView) view.findViewById(R.id.satellite_recycler_view);
           Intrinsics.checkNotNullExpressionValue(g, "itemView.satellite_recycler_view");
           this.satelliteList = g;
           ImageView fivPromotedChannel = (ImageView) view.findViewById(R.id.ivHDChannel);
           Intrinsics.checkNotNullExpressionValue(fivPromotedChannel, "itemView.ivHDChannel");
           this.hdIcon = fivPromotedChannel;
           ImageView a = (ImageView) view.findViewById(R.id.ivStreamLink);
           Intrinsics.checkNotNullExpressionValue(a, "itemView.ivStreamLink");
           this.streamIcon = a;
           ConstraintLayout h = (ConstraintLayout) view.findViewById(R.id.rootChannelItemView);
           Intrinsics.checkNotNullExpressionValue(h, "itemView.rootChannelItemView");
           this.rootLayout = h;
       }
   }
}
