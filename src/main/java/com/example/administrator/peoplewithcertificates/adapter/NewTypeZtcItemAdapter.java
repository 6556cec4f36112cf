/*
 * Shows each entity's plate number (getCph), with its SVNum in brackets after it when SVNum is
 * present. For example, "A123" with SVNum "7" shows as "A123( 7 )".
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.NewTypeZtcIntentEntity;

import java.util.ArrayList;

public class NewTypeZtcItemAdapter extends Base2Adapter<NewTypeZtcIntentEntity> {

    public NewTypeZtcItemAdapter(ArrayList<NewTypeZtcIntentEntity> arrayList, Context context) {
        super(arrayList, context, R.layout.item_newtypeztc);
    }

    @Override
    public void intiView(ViewHolder holder, NewTypeZtcIntentEntity bean, int position) {

        TextView plateNumberTv = holder.getView(R.id.platenumbertv);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(bean.getCph());
        // TextUtils.isEmpty treats both null and "" as empty, so in either case the brackets are
        // left out and only the plate is shown.
        if(!TextUtils.isEmpty(bean.getSVNum())){
            stringBuffer.append("( ");
            stringBuffer.append(bean.getSVNum());
            stringBuffer.append(" )");
        }
        plateNumberTv.setText(stringBuffer.toString());
    }

}
