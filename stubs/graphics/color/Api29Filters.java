package graphics.color;

/** Stands for Compose's BlendModeColorFilterHelper (API 29): the platform filter, built by the tree's ApiCompatHelper. */
public final class Api29Filters {
    public static final class BlendModeFilters {
        public static android.graphics.ColorFilter createFilter(long color, int blendMode) {
            return ApiCompatHelper.createBlendModeFilter(ColorConstants.toArgb(color), ColorConstants.toBlendMode(blendMode));
        }
    }
}
