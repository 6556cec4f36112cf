/*
 * Lets a GridView grow to show every row instead of scrolling, for use inside a ScrollView.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/*
 * 类说明：      用于防止Scrollview与GridView布局冲突
 */
public class MyGridView extends GridView{
    public MyGridView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public MyGridView(Context context){
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // AT_MOST with a huge bound makes the grid measure all its rows. Shifting by 2 keeps the
        // size within the 30 bits a MeasureSpec allows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
