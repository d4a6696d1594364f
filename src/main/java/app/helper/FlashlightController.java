/*
 * Switches the camera flash torch on and off, through the camera2 CameraManager torch mode on API
 * 23 and above and through a held Camera in torch flash mode below it. Strobing uses a Timer whose
 * task flips torchState and posts it to handler, which turns the torch off for 0 and on for 1. The
 * boolean given to applyTorchState and enableTorch decides whether a running strobe survives:
 * turnOn and turnOff pass false and stop it, the strobe messages pass true and keep it going.
 */
package app.helper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("deprecation")
public class FlashlightController {
    private Context context;
    // 频闪任务
    private TimerTask blinkTask;
    // 频闪定时器
    private Timer blinkTimer;
    // 是否正在频闪中
    private boolean strobing = false;
    // 最后操作状态
    private int torchState = 0;
    // 相机服务
    private CameraManager cameraManager;
    private Camera camera;

    static {
//        尝试加载Camera类
        try {
            // If the legacy Camera class cannot be loaded, class initialization fails with a
            // RuntimeException.
            Class.forName("android.hardware.Camera");
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Built with the no-argument Handler, so messages are handled on the looper of the thread that
     * constructs the controller, not on the timer thread.
     */
    public  Handler handler = new Handler() {
        public void handleMessage(Message msg) {
//         根据频闪状态开关闪光灯
            switch (msg.what) {
                case 0:
//                    关闭闪光灯
                    applyTorchState(true);
                    break;
                case 1:
//                    打开闪光灯
                    enableTorch(context, true);
                    break;
            }

        }
    };
    public FlashlightController() {
    }
    @TargetApi(Build.VERSION_CODES.M)
    private void enableTorchCamera2(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            // Camera id "0" is used directly; a non-null cameraManager is what isTorchOff reads as
            // on, and disabling clears it.
            cameraManager.setTorchMode("0", true);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
    // 关闭camera2 flash light
    @TargetApi(android.os.Build.VERSION_CODES.M)
    private void disableTorchCamera2() {
        try {
            if (cameraManager != null) {
//                关闭闪光灯
                cameraManager.setTorchMode("0", false);
                cameraManager = null;
            }
        }
        catch (Exception e) {
            // 关闭失败时忽略
        }}
    private void applyTorchState(boolean on) {
        if (! on) {
            //如果为false，直接停止频闪
            stopStrobe();
        }
//        判断是否为camera2（系统版本大于或者等于23）
        if (isCamera2Supported()) {
//           是camera2,关闭camera2手电筒
            disableTorchCamera2();
        }
        else {
//            是camera1，关闭camera1的手电筒
            disableTorchLegacy();
        }
    }
    // 开启camera1 flashlight
    private void enableTorchLegacy() {
        // Camera.open runs only when no camera is held, so repeated on calls reuse the same
        // instance.
        if (camera == null) {
            camera = Camera.open();
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
        }
    }
    // 关闭camera1 flashlight
    private void disableTorchLegacy() {
        if (camera != null) {
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameter);
            // The camera is released and the field cleared on every off, so each strobe on reopens
            // it.
            camera.release();
            camera = null;
        }
    }
    private boolean isCamera2Supported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
//    打开闪光灯
    private void enableTorch(@NonNull Context context, boolean on) {
        if (on == false) {
            stopStrobe();
        }
        if (hasFlashFeature(context)) {
            if (isCamera2Supported()) {
                enableTorchCamera2(context);
            }
            else {
                enableTorchLegacy();
            }
        }
        else {
            Toast.makeText(context, "\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u5f00\u542f\u95ea\u5149\u706f", Toast.LENGTH_SHORT).show();
        }
    }
    public void turnOn(@NonNull Context context) {
        enableTorch(context, false);
    }
//    关闭手电筒
    public void turnOff() {
        applyTorchState(false);
    }
//    闪光灯是否为闪光状态
    public boolean isStrobing() {
        return strobing;
    }
//    检测有无手电筒功能
    public boolean hasFlashFeature(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }
//    是否为关闭状态
    public boolean isTorchOff() {
        // Reports off from whether the handle for the current API level is null, without querying
        // the hardware.
        if (isCamera2Supported()) {
            return cameraManager == null;
        }
        else {
            return  camera == null;
        }
    }
//    开启频闪
    public void startStrobe(@NonNull Context context, int speed) {
        stopStrobe();
        // The period is 1500/speed milliseconds per half cycle: speed 3 gives 500 ms on and 500 ms
        // off. Above 1500 the integer period is 0, which Timer.schedule rejects.
        if (speed <=0) {
            throw new RuntimeException("speed\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0");
        }
        // Kept for the handler, which needs a context for each on message.
        this.context = context;
        strobing = true;
//        界定频闪的任务
        blinkTask = new TimerTask() {
            // 调用闪断
            @Override
            public void run() {
                Message message = new Message();
//                改变当前手电筒状态，真正地控制手电筒的开关
                torchState = torchState == 0 ? 1 : 0;
                message.what = torchState;
                handler.sendMessage(message);
            }
        };
        blinkTimer = new Timer();
//        按速度计算出的间隔周期执行频闪任务
        blinkTimer.schedule(blinkTask, 0, 1500/speed);
    }
//    停止闪动
    public void stopStrobe() {
        strobing = false;
        // Only the timer is cancelled; the torch stays as the last message left it, so turnOff is
        // what turns it dark.
        if (blinkTimer == null) return;
        blinkTimer.cancel();
        blinkTimer = null;
    }
}
