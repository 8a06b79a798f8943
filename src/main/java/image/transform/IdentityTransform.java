package image.transform;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

/**
 * A no-op Transform
 *
 * @param <T> The type of the {@link Resource} being transformed.
 */
public final class IdentityTransform<T> implements Transformation<T> {

    /**
     * Shared instance. The class keeps no state, so one instance serves every resource type.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform<>();

    @Override
    public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        // Hands back the same resource unchanged; outWidth and outHeight are ignored.
        return resource;
    }

    /**
     * Adds nothing to the digest, so applying this transform never changes a disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}
}
