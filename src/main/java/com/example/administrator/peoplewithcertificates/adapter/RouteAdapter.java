/*
 * Binds route-line application records to item_routeproject rows: expiry marker, contact fields,
 * platform label, cargo labels and review state. ROAD_TYPE picks the title or project-name block
 * and the platform text. FTLB is split into colored labels through RouteCargoType. STATE chooses
 * one of three string resources.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.RouteLineItemEntity;
import com.example.administrator.peoplewithcertificates.type.RouteCargoType;
import com.example.administrator.peoplewithcertificates.utils.view.LabelView;

import java.util.ArrayList;

public class RouteAdapter extends Base2Adapter<RouteLineItemEntity> {
    public RouteAdapter(ArrayList<RouteLineItemEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_routeproject);
    }

    @Override
    public void intiView(ViewHolder holder, RouteLineItemEntity item, int poistion) {
        TextView examinestate = (TextView) holder.getView(R.id.examinestate);
        TextView projectname = (TextView) holder.getView(R.id.projectname);
        TextView applicat = (TextView) holder.getView(R.id.applicat);
        TextView applyphone = (TextView) holder.getView(R.id.applyphone);
        TextView channel = (TextView) holder.getView(R.id.channel);
        TextView cargotype = (TextView) holder.getView(R.id.cargotype);
        TextView tvLineStart = holder.getView(R.id.tv_line_start);
        TextView tvLineEnd = holder.getView(R.id.tv_line_end);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView reporttype = (TextView) holder.getView(R.id.reporttype);
        LabelView labview = (LabelView) holder.getView(R.id.labview);
        LinearLayout cartypelin = holder.getView(R.id.cartypelin);
        LinearLayout channellin = holder.getView(R.id.channellin);
        LinearLayout reporttypelin = (LinearLayout) holder.getView(R.id.reporttypelin);
        LinearLayout projectnamelin = holder.getView(R.id.projectnamelin);
        LinearLayout llLineStart = holder.getView(R.id.ll_line_start);
        LinearLayout llLineEnd = holder.getView(R.id.ll_line_end);
        ImageView iv = holder.getView(R.id.expireiv);
        // Both branches set visibility, so a recycled row does not keep the previous item's expiry
        // image.
        if (item.isExpire()) {
            iv.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.GONE);

        }
        // ROAD_TYPE 2 shows the project-name row and hides the title; any other value does the
        // reverse.
        projectnamelin.setVisibility(item.getROAD_TYPE() == 2 ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(item.getROAD_TYPE() == 2 ? View.GONE : View.VISIBLE);
        applicat.setText(item.getCONSTLINKER());
        applyphone.setText(item.getCONSTPHONE());
        projectname.setText(item.getNAME());
        // This later check overrides the ROAD_TYPE visibility set above for projectnamelin: an
        // empty or null NAME hides it, and any other NAME shows it, whatever ROAD_TYPE is.
        if (TextUtils.isEmpty(item.getNAME())) {
            projectnamelin.setVisibility(View.GONE);
        } else {
            projectnamelin.setVisibility(View.VISIBLE);
        }
        cartypelin.setVisibility(View.VISIBLE);
        channellin.setVisibility(View.VISIBLE);
        // ROAD_TYPE 1 gets the first literal; every other value, including 2, gets the second.
        channel.setText(item.getROAD_TYPE() == 1 ? "重点平台" : "管控平台");
        cargotype.setText(item.getFTLB_DESC());
        reporttypelin.setVisibility(View.GONE);
        labview.setVisibility(View.VISIBLE);
        // FTLB must be non-null, because split is called on it directly; a value such as "a,b"
        // gives two codes and two label slots.
        String[] ftlbs = item.getFTLB().split(",");
        // Both arrays are sized to the code count. A code that RouteCargoType maps to un_know
        // leaves its slot at 0 and null.
        int[] labelColor = new int[ftlbs.length];
        String[] labelStr = new String[ftlbs.length];
        for (int i = 0; i < ftlbs.length; i++) {
            RouteCargoType routeCargoType = RouteCargoType.avoidTypeGteCargoType(ftlbs[i]);
            if (!RouteCargoType.un_know.equals(routeCargoType)) {
                labelColor[i] = routeCargoType.cargoColor;
                labelStr[i] = routeCargoType.cargoName;
            }
            // This runs on every pass with the same arrays, so the last call carries every filled
            // slot.
            labview.setLabelData(labelColor, labelStr);
        }
        // STATE is compared by exact text. Any value other than the two literals, null included,
        // shows examinepass.
        if (TextUtils.equals("未通过", item.getSTATE())) {
            examinestate.setText(R.string.revocationn);
        } else if (TextUtils.equals("审核中", item.getSTATE())) {
            examinestate.setText(R.string.spz1);
        } else {
            examinestate.setText(R.string.examinepass);
        }

    }

}
