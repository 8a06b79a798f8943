package promotion;

import java.util.Collections;
import java.util.List;

/** Channels and countries of the current channel promotion: none is running. */
public final class PromotionConfig {
    public static final List<String> promotedChannelIds = Collections.emptyList();
    public static final List<String> promotedCountryCodes = Collections.emptyList();

    private PromotionConfig() {
    }
}
