/*
 * Applies Volley's result for one VolleyImageView request to that view: the error image on
 * failure, or the bitmap on success if it still matches the view's current URL.
 */
package com.my.views;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

class ImageLoadListener
  implements ImageLoader.ImageListener
{
  final VolleyImageView imageView;

  ImageLoadListener(VolleyImageView view)
  {
    this.imageView = view;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
    if (this.imageView.openUpdateScaleType)
      this.imageView.setScaleType(this.imageView.defaultAndErrorScaleType);
    this.imageView.setImageResource(this.imageView.errorImageResId);
  }

  @Override
  public void onResponse(ImageLoader.ImageContainer container, boolean immediate)
  {
    // The tag holds the URL of the view's latest request, so a late response for an older URL is
    // dropped. The tag must be a String.
    if ((container != null) && (container.getBitmap() != null) && (this.imageView.getTag() != null) && (container.getRequestUrl() != null) && (((String)this.imageView.getTag()).equals(container.getRequestUrl())))
    {
      if ((this.imageView.openUpdateScaleType) && (this.imageView.scaleTypePending))
      {
        if (this.imageView.bitmapScaleType != null)
          this.imageView.setScaleType(this.imageView.bitmapScaleType);
        // The pending scale type is used once, for the first matching bitmap.
        this.imageView.scaleTypePending = false;
      }
      this.imageView.setImageBitmap(container.getBitmap());
      // Cleared after setImageBitmap set it, so false marks the shown image as this network
      // result, which getImage needs before it skips a repeat request.
      this.imageView.imageSet = false;
    }
  }
}
