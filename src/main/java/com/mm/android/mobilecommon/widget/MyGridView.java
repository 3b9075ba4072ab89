/*
 * A GridView that, under a wrap_content height, measures with a very large AT_MOST limit. It grows
 * to fit every row rather than scrolling within a bounded height.
 */
package com.mm.android.mobilecommon.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import diagnostics.MethodTrace;

public class MyGridView
  extends GridView
{
  public MyGridView(Context context)
  {
    super(context);
  }
  
  public MyGridView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }
  
  public MyGridView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }
  
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    MethodTrace.enter(59182);
    int heightSpec = heightMeasureSpec;
    // Fixed and match_parent heights pass the parent's spec through untouched, and layout params
    // must be present at measure time.
    if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      heightSpec = View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, heightSpec);
    MethodTrace.exit(59182);
  }
}
