package app.image.target;

import android.graphics.drawable.Drawable;

import app.image.manager.LifecycleListener;
import app.image.request.Request;
import app.image.request.SizeReadyCallback;

/**
 * Callbacks a load request drives on its target. As a LifecycleListener, the target also receives
 * lifecycle events.
 */
public interface ImageTarget<R>
  extends LifecycleListener
{
  void onResourceReady(Object resource);
  
  void onLoadCleared();
  
  void setRequest(TargetRequest request);
  
  void getSize(SizeReadyCallback callback);
  
  void onLoadFailed(Drawable errorDrawable);
  
  void onStop();
  
  Request getRequest();
  
  void onLoadStarted(Drawable placeholder);
}
