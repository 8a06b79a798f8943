/*
 * Declares what an image-load target must handle: Glide lifecycle events through
 * LifecycleListener, size negotiation through getSize, load start, success, failure and clear
 * notifications, and holding the active Request.
 */
package app.image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageTarget<R>
  extends LifecycleListener
{
  void onResourceReady(Object resource);
  
  void onLoadCleared();
  
  void setRequest(Request request);
  
  void getSize(SizeReadyCallback callback);
  
  void onLoadFailed(Drawable errorDrawable);
  
  void onStop();
  
  Request getRequest();
  
  void onLoadStarted(Drawable placeholder);
}
