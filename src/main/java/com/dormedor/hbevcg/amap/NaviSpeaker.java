/*
 * Speaks navigation guidance aloud by passing the text of AMap navigation callbacks to an iFlytek
 * speech synthesizer. One shared instance is obtained through getInstance. Then init2 registers
 * the app id, creates the synthesizer and applies configure, and only after that do speak and stop
 * reach the engine. Of the listener callbacks, only onGetNavigationText acts, handing its text to
 * speak. release stops and destroys the synthesizer and clears the shared instance, so the next
 * getInstance builds a fresh object that needs init2 again.
 */
package com.dormedor.hbevcg.amap;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviStaticInfo;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.autonavi.tbt.NaviStaticInfo;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.dormedor.hbevcg.R;

/**
 * 导航播报实现类(语音合成api为讯飞接口)
 *
 */
public class NaviSpeaker implements AMapNaviListener {

    // 语音合成对象
    private SpeechSynthesizer synthesizer;

    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep an Activity alive. It is used for resources, Toasts and SDK creation.
     */
    private Context context;
    /**
     * Created lazily by getInstance and set back to null by release.
     */
    private static NaviSpeaker instance;

    /**
     * 初始化监听。
     */
    private InitListener initListener = new InitListener() {
        // Receives the result of creating the synthesizer. A failing code is only logged and shown
        // as a short Toast, and the synthesizer field stays assigned.
        @Override
        public void onInit(int code) {
            Log.d("TTS_DEBUG", "InitListener init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                Toast.makeText(context, "初始化失败,错误码：" + code,
                        Toast.LENGTH_SHORT).show();
            }
        }
    };


    private NaviSpeaker(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The first call decides the context. Later calls ignore their argument until release clears
     * the instance.
     */
    public static NaviSpeaker getInstance(Context context) {
        if (instance == null) {
            instance = new NaviSpeaker(context);
        }

        return instance;
    }

    /**
     * Must run before any speech. It throws IllegalArgumentException when the app_id resource
     * still holds the demo value, and in that case no synthesizer is created.
     */
    public void init2() {
        // 读取讯飞appid
        String appid = context.getString(R.string.app_id);

        // 检查是否仍在使用Demo中的默认appid
        if("YOUR_DEMO_APPID".equals(appid)) {
            throw new IllegalArgumentException("你不应该用Demo中默认KEY,去讯飞官网申请吧!");
        }
        // The SDK utility must be created with the app id before createSynthesizer, so these two
        // steps cannot swap.
        SpeechUtility.createUtility(context, "appid=" + appid);
        // 1.创建SpeechSynthesizer对象
        synthesizer = SpeechSynthesizer.createSynthesizer(context, initListener);
        // 2.合成参数设置
        configure();
    }

    /**
     * Does nothing before init2 has created the synthesizer. All listener callbacks are empty, so
     * completion and errors are never reported back to the caller.
     */
    public void speak(String text) {
        if (synthesizer != null) {
            synthesizer.startSpeaking(text, new SynthesizerListener() {
                @Override
                public void onSpeakBegin() {

                }

                @Override
                public void onSpeakPaused() {

                }

                @Override
                public void onSpeakResumed() {

                }

                @Override
                public void onSpeakProgress(int i, int i1, int i2) {

                }

                @Override
                public void onCompleted(SpeechError speechError) {

                }

                @Override
                public void onEvent(int i, int i1, int i2, Bundle bundle) {

                }

                @Override
                public void onBufferProgress(int i, int i1, int i2, String s) {

                }
            });
        }
    }

    public void stop() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
        }
    }

    /**
     * Parameters are set after creation and before any startSpeaking call. Clearing PARAMS first
     * makes the settings below replace any earlier ones.
     */
    private void configure() {
        // 清空参数
        synthesizer.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        // 设置在线合成发音人
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");

        // 设置合成语速
        // Speed, pitch and volume all use 50, the middle of the 0 to 100 scale.
        synthesizer.setParameter(SpeechConstant.SPEED, "50");
        // 设置合成音调
        synthesizer.setParameter(SpeechConstant.PITCH, "50");
        // 设置合成音量
        synthesizer.setParameter(SpeechConstant.VOLUME, "50");

        // 设置播放器音频流类型
        // Announcements follow the media volume.
        synthesizer.setParameter(SpeechConstant.STREAM_TYPE, String.valueOf(AudioManager.STREAM_MUSIC));
        // 设置播放合成音频打断音乐播放
        synthesizer.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
        // 设置音频保存路径
        String format = "wav";
        // The format is set alongside the save path so that the file extension below matches the
        // audio written.
        synthesizer.setParameter(SpeechConstant.AUDIO_FORMAT, format);
        // The file sits under a fixed msc folder at the external storage root, e.g.
        // .../msc/tts.wav.
        String path = Environment.getExternalStorageDirectory()+"/msc/tts."+format;
        synthesizer.setParameter(SpeechConstant.TTS_AUDIO_PATH, path);
    }

    /**
     * When init2 never ran, this does nothing, not even clearing the instance.
     */
    public void release() {
        if (synthesizer != null) {
            synthesizer.stopSpeaking();
            synthesizer.destroy();
            // Only the shared reference is dropped. Callers still holding this object would reach
            // a destroyed synthesizer.
            instance = null;
        }
    }

    /**
     * This callback and the other empty ones exist to satisfy AMapNaviListener and drop their
     * events.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    /**
     * The only callback that acts. The type argument is ignored, so every kind of guidance text is
     * spoken the same way.
     */
    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateMultipleRoutesSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onArriveDestination(NaviStaticInfo naviStaticInfo) {

    }

    @Override
    public void onArriveDestination(AMapNaviStaticInfo aMapNaviStaticInfo) {

    }
}
