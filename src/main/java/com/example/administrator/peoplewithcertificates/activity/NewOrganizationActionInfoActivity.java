/*
 * Shows one supervision action record passed in the intent, with no request of its own. iniUI
 * attaches an ImageViewAdapter over mImageList to the grid. If the model is present, setData then
 * splits FILEURL into picture URLs and other file URLs, fills the grid and writes the file names
 * under a 附件 heading. mImageList and mFileList are shared with the click handlers. A grid tap
 * opens the picture viewer at that index. A tap on the attachment line lists the file names in a
 * dialog and hands the chosen URL to AndPermissionUtils.addPermission.
 */
package com.example.administrator.peoplewithcertificates.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.adapter.ImageViewAdapter;
import com.example.administrator.peoplewithcertificates.model.DynamicSuperviseInfoModel;
import com.example.administrator.peoplewithcertificates.utils.AndPermissionUtils;
import com.example.administrator.peoplewithcertificates.utils.FileUitls;
import com.example.administrator.peoplewithcertificates.utils.view.MyGridView;

import java.util.ArrayList;

/**
 * 行动详情 (动态监管考核 › 交通安全学习 / 联合执法行动 / 自行组织行动): title, content and the attached
 * files of one getSuperviseForm record. FILEURL may hold several URLs separated by commas; pictures
 * are shown in a grid (tap to enlarge), other files are listed and downloaded on tap.
 */
public class NewOrganizationActionInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.tv_action_title)
    TextView tvActionTitle;
    @BindView(R.id.tv_action_content)
    TextView tvActionContent;
    @BindView(R.id.gv_action_photo)
    MyGridView gvActionPhoto;
    @BindView(R.id.tv_action_file)
    TextView tvActionFile;

    private DynamicSuperviseInfoModel mInfoModel;
    /**
     * Filled by setData; the grid adapter is built over this list, so it is cleared and refilled
     * rather than replaced.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Holds non-picture URLs in FILEURL order; the dialog's item index maps straight into it.
     */
    private ArrayList<String> mFileList = new ArrayList<>();

    /**
     * The extra key must match the one read in iniUI.
     */
    public static Intent getIntent(Context context, DynamicSuperviseInfoModel infoModel) {
        Intent intent = new Intent(context, NewOrganizationActionInfoActivity.class);
        intent.putExtra("data", infoModel);
        return intent;
    }

    @Override
    int getlayoutId() {
        return R.layout.activity_organization_action_info;
    }

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);
        setTitle("行动详情");
        mInfoModel = (DynamicSuperviseInfoModel) getIntent().getSerializableExtra("data");
        gvActionPhoto.setAdapter(new ImageViewAdapter(mImageList, context));
        gvActionPhoto.setOnItemClickListener(this);
        // A missing record hides both the grid and the attachment line and leaves the file list
        // empty, so the attachment click handler returns at once.
        if (mInfoModel != null) {
            setData();
        } else {
            gvActionPhoto.setVisibility(View.GONE);
            tvActionFile.setVisibility(View.GONE);
        }
    }

    private void setData() {
        tvActionTitle.setText(mInfoModel.getTITLE());
        tvActionContent.setText(mInfoModel.getCONTENTS());

        mImageList.clear();
        mFileList.clear();
        if (!TextUtils.isEmpty(mInfoModel.getFILEURL())) {
            // Each comma-separated piece is trimmed and blanks are skipped; for example, "x, ,y"
            // yields two entries, each sorted by FileUitls.isImage.
            for (String url : mInfoModel.getFILEURL().split(",")) {
                String u = url.trim();
                if (u.isEmpty()) {
                    continue;
                }
                if (FileUitls.isImage(u)) {
                    mImageList.add(u);
                } else {
                    mFileList.add(u);
                }
            }
        }
        gvActionPhoto.setVisibility(mImageList.isEmpty() ? View.GONE : View.VISIBLE);
        ((ImageViewAdapter) gvActionPhoto.getAdapter()).notifyDataSetChanged();

        if (mFileList.isEmpty()) {
            tvActionFile.setVisibility(View.GONE);
        } else {
            // Names follow the heading one per line, e.g. "附件：a.pdf" then "b.doc" on the next
            // line.
            StringBuilder names = new StringBuilder("附件：");
            for (int i = 0; i < mFileList.size(); i++) {
                if (i > 0) {
                    names.append("\n");
                }
                names.append(fileName(mFileList.get(i)));
            }
            tvActionFile.setVisibility(View.VISIBLE);
            tvActionFile.setText(names);
        }
    }

    private static String fileName(String url) {
        int slash = url.lastIndexOf('/');
        // Takes the part after the last slash, unless there is no slash or the slash is the last
        // character; for example, "x/y/r.pdf" gives "r.pdf" and "x/y/" stays as is.
        return slash >= 0 && slash < url.length() - 1 ? url.substring(slash + 1) : url;
    }

    @OnClick(R.id.tv_action_file)
    public void onViewClicked(View view) {
        if (mFileList.isEmpty()) {
            return;
        }
        // Names are built in mFileList order, so which in the dialog callback indexes the same
        // URL.
        final String[] names = new String[mFileList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fileName(mFileList.get(i));
        }
        new AlertDialog.Builder(context).setTitle("是否下载文件？")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AndPermissionUtils.addPermission(context, mFileList.get(which));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The bounds check ignores positions outside the current picture list.
        if (position >= 0 && position < mImageList.size()) {
            startActivity(ImageTwoActivity.getImageActivityIntent(context, mImageList, position));
        }
    }
}
