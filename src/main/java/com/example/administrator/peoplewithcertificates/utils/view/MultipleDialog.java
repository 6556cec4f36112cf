/*
 * Shows a dialog that lists reasons as checkable rows plus a free-text "other" field, and passes
 * the result to an ImplItemClickedListener when confirm is pressed. The constructor builds one
 * unchecked model per description, wires the list adapter and both buttons, and starts with the
 * text field disabled. The adapter's onItemClick then turns that field on or off. show, dismiss
 * and onDestroy control the dialog's lifetime.
 */
package com.example.administrator.peoplewithcertificates.utils.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.MultipleAdapter;
import com.example.administrator.peoplewithcertificates.model.LawDescribeModel;
import com.example.administrator.peoplewithcertificates.utils.ToastUtils;
import com.example.administrator.peoplewithcertificates.utils.dialog.DialogUtil;

import java.util.ArrayList;

/*
 *  类说明：      多项选择对话框
 */
public class MultipleDialog implements View.OnClickListener, MultipleAdapter.ImplOnItemClickListener {
    private final Dialog mDialog;
    private final EditText mEtOther;
    private ArrayList<LawDescribeModel> mLawDescribeModels;
    private ImplItemClickedListener mItemClickedListener;
    private Context mContext;
    private boolean mIsChecked;
    private String otherContent;

    public MultipleDialog(Context context, String[] descriptions, String[] descriptionIDs, ImplItemClickedListener listener) {
        mContext = context;
        this.mItemClickedListener = listener;
        mLawDescribeModels = new ArrayList<>();
        // descriptions and descriptionIDs are parallel arrays matched by index, so descriptionIDs
        // needs at least as many entries as descriptions.
        for (int i = 0; i < descriptions.length; i++) {
            LawDescribeModel model = new LawDescribeModel(descriptionIDs[i], descriptions[i], false);
            mLawDescribeModels.add(model);
        }
        View rootView = View.inflate(context, R.layout.dialog_multiple_reason, null);
        mDialog = DialogUtil.getDialog(context, rootView);
        // Dismissed right away so the dialog stays hidden until show is called.
        mDialog.dismiss();

        ListView listView = rootView.findViewById(R.id.lv_data);
        mEtOther = rootView.findViewById(R.id.et_other);
        Button btnSure = rootView.findViewById(R.id.btn_sure);
        Button btnCancel = rootView.findViewById(R.id.btn_cancel);
        btnSure.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        MultipleAdapter adapter = new MultipleAdapter(mLawDescribeModels, context);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        setEditClick(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sure:
                otherContent = mEtOther.getText().toString().trim();
                if (mItemClickedListener != null) {
                    // While the other field is enabled it must hold non-blank text. Otherwise a
                    // toast asks for it and the dialog stays open.
                    if (mIsChecked && TextUtils.isEmpty(otherContent)) {
                        ToastUtils.showShortToast(mContext, "请输入其他原因");
                        return;
                    }
                    // The listener gets the same model list the adapter displays. It also gets the
                    // other text while the field is enabled, and an empty string when it is not.
                    mItemClickedListener.onClicked(mLawDescribeModels, mIsChecked ? otherContent: "");
                }
            // Confirm has no break, so after reporting it falls through here and closes the dialog
            // just as cancel does.
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 对话框显示
     */
    public void show() {
        mDialog.show();
    }

    /**
     * 对话框消失
     */
    public void dismiss() {
        mDialog.dismiss();
    }

    @Override
    public void onItemClick(boolean isChecked) {
        setEditClick(isChecked);
    }


    /**
     * 点击事件回调
     */
    public interface ImplItemClickedListener {
        /**
         * 点击对号选择项
         *
         * @param results 结果
         * @param other   其他原因
         */
        void onClicked(ArrayList<LawDescribeModel> results, String other);
    }

    /**
     * 设置其他原因输入框是否可以点击
     * @param isClick 是否可以点击
     */
    private void setEditClick(boolean isClick){
        // mIsChecked mirrors this switch, and on confirm it decides whether the other text is
        // required and passed on.
        mIsChecked = isClick;
        mEtOther.setFocusable(isClick);
        mEtOther.setFocusableInTouchMode(isClick);
        mEtOther.setClickable(isClick);
        mEtOther.setEnabled(isClick);
    }

    public void onDestroy() {
        DialogUtil.dialogCancel(mDialog);
    }
}
