/*
 * Renders label and value rows from AdapterItemEntity and lets callers choose the row layout.
 * intiView looks up the optional tip, content and nextimage views and only touches those the
 * layout contains, applying per-item colors and a visibility switch for the stub.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.AdapterItemEntity;

import java.util.ArrayList;

public class KeyValueAdapter extends Base2Adapter<AdapterItemEntity> {

    /**
     * Hides the inherited context field inside this class and is set from the constructor.
     */
    Context context = null;

    public KeyValueAdapter(ArrayList<AdapterItemEntity> list, Context context, int layout) {
        // A negative layout such as -1 selects item_key_value2; zero or any positive value is used
        // as the layout id.
        super(list, context, layout < 0 ? R.layout.item_key_value2 : layout);
        this.context = context;
    }

    @Override
    public void intiView(ViewHolder holder, AdapterItemEntity item, int position) {

        TextView tip = holder.getView(R.id.tip);
        TextView content = holder.getView(R.id.content);
        ViewStub viewStub = holder.getView(R.id.nextimage);

        // Making a ViewStub visible inflates it on first use; items without a next stage keep it
        // gone.
        if(viewStub != null) {
            if (item.isNextStage()) {
                viewStub.setVisibility(View.VISIBLE);
            } else viewStub.setVisibility(View.GONE);
        }

        if (tip != null) {

            int tipColor = item.getTipColor();

            // A color of 0 means no override and leaves the current text color; any other value is
            // read as a color resource id.
            if (tipColor != 0) tip.setTextColor(context.getResources().getColor(tipColor));

            tip.setText(item.getTip());

        }

        if (content != null) {

            int contentColor = item.getContentColor();

            if (contentColor != 0)
                content.setTextColor(context.getResources().getColor(contentColor));

            content.setText(item.getContent());
        }

    }
}
