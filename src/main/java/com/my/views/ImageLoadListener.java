package com.my.views;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.t;
import com.android.volley.toolbox.u;

class ImageLoadListener
  implements u
{
  final VolleyImageView imageView;

  ImageLoadListener(VolleyImageView view)
  {
    this.imageView = view;
  }

  @Override
  public void a(VolleyError error)
  {
    if (this.imageView.openUpdateScaleType)
      this.imageView.setScaleType(this.imageView.defaultAndErrorScaleType);
    // setImageResource also sets imageSet to true, so a later request for the same URL is not
    // skipped.
    this.imageView.setImageResource(this.imageView.errorImageResId);
  }

  @Override
  public void a(t container, boolean immediate)
  {
    // The bitmap is shown only if the view's tag still equals the reply's URL. A reply for a URL
    // replaced or cancelled since then is dropped.
    if ((container != null) && (container.b() != null) && (this.imageView.getTag() != null) && (container.c() != null) && (((String)this.imageView.getTag()).equals(container.c())))
    {
      if ((this.imageView.openUpdateScaleType) && (this.imageView.scaleTypePending))
      {
        if (this.imageView.bitmapScaleType != null)
          this.imageView.setScaleType(this.imageView.bitmapScaleType);
        this.imageView.scaleTypePending = false;
      }
      this.imageView.setImageBitmap(container.b());
      // Must follow setImageBitmap, which sets the flag to true. Clearing it here lets getImage
      // skip a repeat request for the same URL.
      this.imageView.imageSet = false;
    }
  }
}
