/*
 * Loads a URL into a VolleyImageView using the view's width and height as the maximum decode size,
 * with FIT_XY scaling.
 */
package com.my.views;

import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;

class ImageLoadRunnable
  implements Runnable
{
  final VolleyImageView imageView;
  final ImageLoader imageLoader;
  final String url;

  ImageLoadRunnable(VolleyImageView view, String url, ImageLoader loader)
  {
    this.imageView = view;
    this.url = url;
    this.imageLoader = loader;
  }

  @Override
  public void run()
  {
    // The size is read when the posted task runs, not when setImageUrl was called.
    int width = this.imageView.getWidth();
    int height = this.imageView.getHeight();
    this.imageView.loadImage(this.url, this.imageLoader, width, height, ImageView.ScaleType.FIT_XY);
  }
}
