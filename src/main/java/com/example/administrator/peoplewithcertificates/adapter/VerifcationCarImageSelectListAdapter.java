/*
 * Binds ValidateCarImageInfo items to rows that each hold a tip text and an AddPhotoGridView of
 * photos. Each bind reloads the grid from the item's imagePath and attaches listeners that copy
 * later image changes back into the item. The listeners also keep the item's fileId and number
 * lists index-aligned with the grid's images. Deletions can be reported to an outside
 * ImplDeleteImageListener and can be switched off as a whole with setShowDelete.
 */
package com.example.administrator.peoplewithcertificates.adapter;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.model.ImageEntity;
import com.example.administrator.peoplewithcertificates.model.ValidateCarImageInfo;
import com.example.administrator.peoplewithcertificates.utils.view.AddPhotoGridView;

import java.util.ArrayList;

public class VerifcationCarImageSelectListAdapter extends Base2Adapter<ValidateCarImageInfo> {

    /**
     * Receives the fileId and number of a removed image. It may be null, in which case deletions
     * are only applied locally.
     */
    private ImplDeleteImageListener mListener;

    public VerifcationCarImageSelectListAdapter(ArrayList<ValidateCarImageInfo> arrayList, Context context){
        super(arrayList,context,R.layout.item_verificationcarimageselectlist);
    }

    boolean isShowDelete = true;

    /**
     * A tag of 1 turns deletion off and any other value turns it on. The adapter is refreshed at
     * once so visible grids pick up the setting.
     */
    public void setShowDelete(int tag){
        isShowDelete = !(tag==1);
        notifyDataSetChanged();
    }

    @Override
    public void intiView(ViewHolder holder, final ValidateCarImageInfo item, int position) {
        TextView tipTv = (TextView) holder.getView(R.id.tiptext);
        AddPhotoGridView addPhotoGridView = (AddPhotoGridView) holder.getView(R.id.gridview);

        // Listeners are detached before the grid is refilled. If refilling notifies listeners, the
        // callbacks of the item this recycled row showed before would otherwise be changed.
        addPhotoGridView.addListenImagesChange(null);
        addPhotoGridView.setListenerImageDelete(null);

        addPhotoGridView.setMaxCount(item.getMaxImageNumber());
        addPhotoGridView.setShowDelete(isShowDelete);

        // Copies the item's path list into the array form clearAndSetImagePath takes. An empty
        // list gives an empty grid.
        String[] strs = new String[item.imagePath.size()];
        for (int i = 0 ; i< strs.length ; i++){
            strs[i] = item.imagePath.get(i);
        }
        addPhotoGridView.clearAndSetImagePath(strs);
        addPhotoGridView.addListenImagesChange(new AddPhotoGridView.ListenImagePath() {
            @Override
            public void imagePathChange(ImageEntity[] strings) {
                // The item's paths are rebuilt wholesale from the grid's current images, so their
                // order follows the grid.
                item.clearImagePath();
                for (ImageEntity i : strings){
                    item.putImagePath(i.getFilePath());
                }
            }
        });
        addPhotoGridView.setListenerImageDelete(new AddPhotoGridView.ListenerImageDelete() {
            @Override
            public void onDelete(int position) {
                // The outside listener hears about a delete only while deletion is enabled. The
                // local lists are trimmed either way.
                if (mListener!=null && isShowDelete){
                    mListener.onDelete(item.fileId.get(position),item.number.get(position));
                }
                // position indexes fileId and number directly, so both lists must stay the same
                // length as the grid's images.
                item.fileId.remove(position);
                item.number.remove(position);
                notifyDataSetChanged();
            }

            @Override
            public void onAdd() {//增加时
                // Empty placeholders keep fileId and number aligned with the grid when a new image
                // is added that has no id yet.
                item.fileId.add("");
                item.number.add("");
            }
        });
        tipTv.setText(item.tip);
    }

    public void setListener(ImplDeleteImageListener listener){
        mListener = listener;
    }

    public interface ImplDeleteImageListener{
        void onDelete(String fileId,String number);
    }
}
