// Replacement for an unavailable file-picker library: picks files through the system's document
// picker and hands back their paths.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.vincent.filepicker.filter.entity.NormalFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Start it for a result with the extras MAX_NUMBER (int, default 1) and SUFFIX (String[] of file
 * suffixes such as "pdf"; none means any file). It opens the system's picker
 * (Intent.ACTION_GET_CONTENT) and finishes with RESULT_OK and an ArrayList of NormalFile under
 * RESULT_PICK_FILE, at most MAX_NUMBER of them, or with RESULT_CANCELED when nothing was picked.
 * A picked file that is not a plain file on the device is copied into this app's cache
 * (cacheDir/picked_files/) so that the path handed back can be read.
 */
public class NormalFilePickActivity extends Activity {
    public static final String MAX_NUMBER = "MaxNumber";
    public static final String SUFFIX = "Suffix";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    /** Request code of the system picker started by this activity. */
    public static final int REQUEST_CODE_PICK = 0x4e46;

    private int maxNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = Math.max(1, getIntent().getIntExtra(MAX_NUMBER, 1));
        if (savedInstanceState == null) {
            startActivityForResult(buildPickIntent(getIntent().getStringArrayExtra(SUFFIX), maxNumber),
                    REQUEST_CODE_PICK);
        }
    }

    /** The system pick intent for files with the given suffixes. */
    public static Intent buildPickIntent(String[] suffixes, int maxNumber) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        Set<String> mimeTypes = new LinkedHashSet<>();
        if (suffixes != null) {
            for (String suffix : suffixes) {
                String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix.toLowerCase());
                if ("pdf".equalsIgnoreCase(suffix) && mime == null) {
                    mime = "application/pdf";
                }
                if (mime != null) {
                    mimeTypes.add(mime);
                }
            }
        }
        if (!mimeTypes.isEmpty()) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toArray(new String[0]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNumber > 1);
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK) {
            return;
        }
        ArrayList<NormalFile> files = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            for (Uri uri : pickedUris(data)) {
                if (files.size() >= maxNumber) {
                    break;
                }
                NormalFile file = toNormalFile(uri);
                if (file != null) {
                    files.add(file);
                }
            }
        }
        if (files.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putParcelableArrayListExtra(RESULT_PICK_FILE, files);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** A NormalFile for the picked Uri, or null when it cannot be read. */
    private NormalFile toNormalFile(Uri uri) {
        NormalFile file = new NormalFile();
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            if (uri.getPath() == null) {
                return null;
            }
            file.setPath(new File(uri.getPath()).getAbsolutePath());
        } else {
            File dir = new File(getCacheDir(), "picked_files");
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            File copy = new File(dir, displayName(uri));
            try (InputStream in = getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(copy)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException | RuntimeException e) {
                return null;
            }
            file.setPath(copy.getAbsolutePath());
        }
        return file;
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(0);
                if (name != null && !name.isEmpty()) {
                    return new File(name).getName();
                }
            }
        } catch (RuntimeException ignored) {
            // Fall back to the Uri's last segment.
        }
        String last = uri.getLastPathSegment();
        return last == null || last.isEmpty() ? "picked_file" : new File(last).getName();
    }
}
