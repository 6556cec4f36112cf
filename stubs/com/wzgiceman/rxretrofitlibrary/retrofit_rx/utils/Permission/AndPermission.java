// Replacement for the unavailable HTTP helper library, written from this app's calls to it.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.Permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Asks Android for runtime permissions and tells a PermissionListener the outcome:
 * {@code AndPermission.with(activity).requestCode(100).permission(Permission.STORAGE)
 * .callback(listener).rationale(rationaleListener).start()}.
 * <p>
 * Permissions that are all granted already are reported to onSucceed at once, inside start().
 * Otherwise, when Android says a rationale should be shown and a RationaleListener is set, that
 * listener is called first. The request itself goes through a small headless fragment added to the
 * FragmentActivity behind the context, which receives Android's answer and reports it; without
 * such an activity nothing can be asked and the permissions not granted are reported to onFailed.
 */
public final class AndPermission {
    private static final String FRAGMENT_TAG = "permission-request";

    private AndPermission() {
    }

    public static Request with(Context context) {
        return new Request(context, findActivity(context));
    }

    public static Request with(Fragment fragment) {
        return new Request(fragment.getContext(), fragment.getActivity());
    }

    /** A dialog explaining the request: continue resumes it, cancel (or back) cancels it. */
    public static AlertDialog.Builder rationaleDialog(Context context, final Rationale rationale) {
        return new AlertDialog.Builder(context)
                .setTitle("权限申请")
                .setMessage("需要您授予以下权限才能继续使用该功能，请在接下来的对话框中允许。")
                .setPositiveButton("继续", (dialog, which) -> rationale.resume())
                .setNegativeButton("取消", (dialog, which) -> rationale.cancel())
                .setOnCancelListener(dialog -> rationale.cancel());
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** One permission request, built by {@link #with} and sent by {@link #start()}. */
    public static final class Request {
        private final Context context;
        private final FragmentActivity activity;
        private final Set<String> permissions = new LinkedHashSet<>();
        private int requestCode;
        private PermissionListener listener;
        private RationaleListener rationaleListener;

        Request(Context context, FragmentActivity activity) {
            this.context = context != null ? context : activity;
            this.activity = activity;
        }

        /** Given back to the listeners; only its low 16 bits are used with Android. */
        public Request requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Request permission(String[]... groups) {
            for (String[] group : groups) {
                for (String permission : group) {
                    permissions.add(permission);
                }
            }
            return this;
        }

        public Request callback(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Request rationale(RationaleListener rationaleListener) {
            this.rationaleListener = rationaleListener;
            return this;
        }

        public void start() {
            List<String> denied = denied();
            if (denied.isEmpty() || activity == null || activity.isFinishing()) {
                report();
                return;
            }
            if (rationaleListener != null) {
                for (String permission : denied) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        rationaleListener.showRequestPermissionRationale(requestCode, new Rationale() {
                            private boolean used;

                            @Override
                            public void resume() {
                                if (!used) {
                                    used = true;
                                    ask();
                                }
                            }

                            @Override
                            public void cancel() {
                                if (!used) {
                                    used = true;
                                    report();
                                }
                            }
                        });
                        return;
                    }
                }
            }
            ask();
        }

        private void ask() {
            if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                report();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.request = this;
            activity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }

        private List<String> denied() {
            List<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (context == null || ContextCompat.checkSelfPermission(context, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            return denied;
        }

        /** Tells the listener how the permissions stand now. */
        void report() {
            if (listener == null) {
                return;
            }
            List<String> denied = denied();
            if (denied.isEmpty()) {
                listener.onSucceed(requestCode, new ArrayList<>(permissions));
            } else {
                listener.onFailed(requestCode, denied);
            }
        }
    }

    /**
     * Headless fragment that asks Android for a Request's permissions once it is attached and
     * reports the answer. Public with a no-argument constructor only because Android needs that
     * of fragments; one recreated by Android has no request and just removes itself.
     */
    public static final class RequestFragment extends Fragment {
        private Request request;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                remove();
                return;
            }
            requestPermissions(request.permissions.toArray(new String[0]), request.requestCode & 0xffff);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Request done = request;
            request = null;
            remove();
            if (done != null) {
                done.report();
            }
        }

        private void remove() {
            Activity host = getActivity();
            if (host instanceof FragmentActivity && !isRemoving()) {
                ((FragmentActivity) host).getSupportFragmentManager().beginTransaction()
                        .remove(this).commitAllowingStateLoss();
            }
        }
    }
}
