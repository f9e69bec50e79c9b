/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2.RxPermissions), which no registry here
 * serves; the code also calls it ary and PermissionHelper. Checks with ContextCompat and asks
 * through a headless support Fragment (ActivityCompat underneath), emitting the user's answers.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Predicate;

/**
 * Asks for Android permissions through a headless support fragment, but unlike RxPermissions,
 * results for permissions already granted come before the asked ones rather than in request order,
 * an empty request completes instead of throwing (so request gives true), and a second request
 * while a dialog is open replaces the emitter, leaving the earlier subscriber never completed.
 */
public class PermissionRequester {
    private static final String TAG = "PermissionRequester";
    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasPermission(String permission) {
        return isGranted(permission);
    }

    /** One Boolean: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(new Predicate<PermissionResult>() {
            @Override
            public boolean test(PermissionResult result) {
                return result.granted;
            }
        }).toObservable();
    }

    public Observable<Boolean> requestPermissions(String... permissions) {
        return request(permissions);
    }

    public Observable<Boolean> requestPermissionAsync(String permission) {
        return request(permission);
    }

    public Observable<PermissionResult> requestPermission(String permission) {
        return requestEach(permission);
    }

    /** One PermissionResult per permission. */
    public Observable<PermissionResult> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<PermissionResult>() {
            @Override
            public void subscribe(ObservableEmitter<PermissionResult> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        emitter.onNext(new PermissionResult(permission, true));
                    } else {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                    return;
                }
                FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
                RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                fragment.emitter = emitter;
                fragment.requestPermissions(missing.toArray(new String[0]), 42);
            }
        });
    }

    /** Headless fragment that receives the answers of the permission dialog. */
    public static class RequestFragment extends Fragment {
        ObservableEmitter<PermissionResult> emitter;

        /**
         * Unlike RxPermissions, the request code is not checked.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            ObservableEmitter<PermissionResult> current = emitter;
            emitter = null;
            if (current == null) return;
            for (int i = 0; i < permissions.length; i++) {
                current.onNext(new PermissionResult(permissions[i], i < grantResults.length
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED));
            }
            current.onComplete();
        }
    }
}
