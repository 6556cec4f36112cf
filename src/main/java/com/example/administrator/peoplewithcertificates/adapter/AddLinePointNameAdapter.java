/*
 * Binds a list of route location points to rows that show an index label and an editable name
 * field, and writes each edit straight back into the bound point object. The field's plain tag
 * holds the point the row currently shows, so the single text watcher on a recycled row always
 * updates whichever point that row now displays. Setting isEdit to any non-empty string locks
 * every name field and redraws the list.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.LineInfoEntity;

import java.util.ArrayList;

public class AddLinePointNameAdapter extends Base2Adapter<LineInfoEntity.LocationPointInfo> {
    /**
     * Any non-empty value disables the name field on every row; null or empty leaves the per-row
     * rule further down in charge.
     */
    private String isEdit;

    public AddLinePointNameAdapter(ArrayList<LineInfoEntity.LocationPointInfo> arrayList, Context context) {
        super(arrayList, context, R.layout.item_dialog_add_line_name);
    }

    @Override
    public void intiView(final ViewHolder holder, final LineInfoEntity.LocationPointInfo data, int i) {
        final TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        final EditText etPointName = (EditText) holder.getView(R.id.et_point_name);
        tvNum.setText(String.valueOf(data.getIDX()));
        // This must run before the setText calls below, because setText fires the watcher and the
        // watcher writes into whatever point this tag holds at that moment.
        etPointName.setTag(data);
        // A recycled field keeps the one watcher it got first; the tag marks that it has it.
        if (etPointName.getTag(R.id.et_point_name) == null) {
            etPointName.setTag(R.id.et_point_name, Boolean.TRUE);
            etPointName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the tag at edit time instead of using the captured data, because data
                    // belongs to the bind that first attached this watcher and may no longer be
                    // the row's point.
                    LineInfoEntity.LocationPointInfo tag=(LineInfoEntity.LocationPointInfo) etPointName.getTag();
                    tag.setPointName(String.valueOf(s));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
        // For a null or empty name the field is cleared so text from the previous point doesn't
        // linger; the watcher then stores "" into this point, so a null name becomes an empty
        // string.
        if (!TextUtils.isEmpty(data.getPointName())) {
            etPointName.setText(data.getPointName());
        } else {
            etPointName.setText("");
        }
        // The first row is locked once it already has a name; e.g. row 0 named "A" is disabled
        // while row 1 named "B" stays editable, unless isEdit is set, which disables both.
        if ((!TextUtils.isEmpty(data.getPointName())&&i == 0)||!TextUtils.isEmpty(isEdit)) {
            etPointName.setEnabled(false);
        } else {
            etPointName.setEnabled(true);
        }
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }
}
