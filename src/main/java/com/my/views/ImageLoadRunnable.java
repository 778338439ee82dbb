package com.my.views;

import android.widget.ImageView;

import com.android.volley.toolbox.n;

class ImageLoadRunnable
  implements Runnable
{
  final VolleyImageView imageView;
  final n imageLoader;
  final String url;

  ImageLoadRunnable(VolleyImageView view, String url, n loader)
  {
    this.imageView = view;
    this.url = url;
    this.imageLoader = loader;
  }

  @Override
  public void run()
  {
    // Read inside the posted run, after layout, so the load is limited to the view's laid-out
    // size.
    int width = this.imageView.getWidth();
    int height = this.imageView.getHeight();
    this.imageView.loadImage(this.url, this.imageLoader, width, height, ImageView.ScaleType.FIT_XY);
  }
}
