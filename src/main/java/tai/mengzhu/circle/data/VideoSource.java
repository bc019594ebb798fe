/*
 * Builds a fixed in-memory list of video entries once, on first use of the class, and hands out
 * copied slices of it by position. The static block calls course() once per topic, and each call
 * appends one entry per lesson, giving entries 0 to 99 in call order. Covers come from
 * VideoModel.getData(), which must be non-empty when this class initializes.
 */
package tai.mengzhu.circle.data;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.VideoModel;

/**
 * The app's video catalogue: twenty short courses of five lessons each. The lessons take the
 * covers of the articles in VideoModel.getData() in turn; no video file ships with them.
 */
public class VideoSource {

    /**
     * Declared before CATALOGUE and the static block; static initializers run in text order, so
     * course() finds both lists ready.
     */
    private static final List<VideoModel> COVERS = VideoModel.getData();
    private static final List<VideoModel> CATALOGUE = new ArrayList<>();

    static {
        course("剪辑入门", "7.5 8.2 8.9 9.6 7.9", "认识时间轴", "分割与删除", "调整片段顺序", "导入与导出", "常用快捷键");
        course("转场技巧", "8.6 9.3 7.6 8.3 9.0", "淡入淡出", "叠化转场", "划像转场", "匹配剪辑", "跳切的用法");
        course("调色基础", "9.7 8.0 8.7 9.4 7.7", "认识色轮", "白平衡校正", "曝光与对比度", "饱和度控制", "套用调色预设");
        course("字幕制作", "8.4 9.1 9.8 8.1 8.8", "添加标题文字", "逐句对齐字幕", "字幕样式", "滚动字幕", "双语字幕");
        course("音频处理", "9.5 7.8 8.5 9.2 7.5", "添加背景音乐", "音量包络", "降噪处理", "音画同步", "音效点缀");
        course("手机拍摄", "8.2 8.9 9.6 7.9 8.6", "横屏与竖屏", "稳定持机", "自然光运用", "构图三分法", "运镜基础");
        course("短视频创作", "9.3 7.6 8.3 9.0 9.7", "选题方法", "开头三秒", "节奏把控", "封面设计", "结尾引导");
        course("vlog剪辑", "8.0 8.7 9.4 7.7 8.4", "素材整理", "旅行开场", "口播剪辑", "空镜穿插", "片尾制作");
        course("变速效果", "9.1 9.8 8.1 8.8 9.5", "慢动作", "快进延时", "曲线变速", "倒放效果", "定格画面");
        course("画中画", "7.8 8.5 9.2 7.5 8.2", "叠加画面", "分屏效果", "遮罩使用", "绿幕抠像", "画面缩放");
        course("关键帧动画", "8.9 9.6 7.9 8.6 9.3", "位置关键帧", "缩放关键帧", "透明度渐变", "旋转动画", "缓动曲线");
        course("滤镜与特效", "7.6 8.3 9.0 9.7 8.0", "滤镜选择", "复古胶片", "光效叠加", "模糊特效", "故障风格");
        course("贴纸与水印", "8.7 9.4 7.7 8.4 9.1", "添加贴纸", "动态贴纸", "文字水印", "图片水印", "位置与透明度");
        course("混剪技巧", "9.8 8.1 8.8 9.5 7.8", "卡点混剪", "情绪混剪", "台词混剪", "素材筛选", "节拍标记");
        course("纪录片剪辑", "8.5 9.2 7.5 8.2 8.9", "结构搭建", "采访剪辑", "旁白录制", "资料画面", "叙事节奏");
        course("剧情短片", "9.6 7.9 8.6 9.3 7.6", "分镜脚本", "正反打", "动作顺接", "交叉剪辑", "悬念设置");
        course("美食视频", "8.3 9.0 9.7 8.0 8.7", "食材特写", "俯拍构图", "制作步骤", "环境声运用", "成品展示");
        course("产品展示", "9.4 7.7 8.4 9.1 9.8", "开箱拍摄", "细节特写", "功能演示", "对比画面", "卖点字幕");
        course("导出设置", "8.1 8.8 9.5 7.8 8.5", "分辨率选择", "帧率设置", "码率与画质", "格式选择", "平台适配");
        course("剪辑进阶", "9.2 7.5 8.2 8.9 9.6", "蒙太奇手法", "声音先行", "节奏变化", "色彩统一", "作品复盘");
    }

    /**
     * Adds one lesson per name; ratings holds each lesson's rating, separated by spaces.
     */
    private static void course(String topic, String ratings, String... lessons) {
        // Split on single spaces. ratings must hold at least as many tokens as there are lessons,
        // or rating[i] throws.
        String[] rating = ratings.split(" ");
        for (int i = 0; i < lessons.length; i++) {
            // Covers are picked by the global entry count, so they cycle across courses instead of
            // restarting for each topic; with 8 covers, entry 10 would take cover 2.
            String cover = COVERS.get(CATALOGUE.size() % COVERS.size()).img;
            // The first call builds "剪辑入门 第1讲：认识时间轴" and "剪辑入门系列，本讲介绍认识时间轴。" with rating string
            // "7.5".
            CATALOGUE.add(new VideoModel(topic + " 第" + (i + 1) + "讲：" + lessons[i], cover, null,
                    topic + "系列，本讲介绍" + lessons[i] + "。", rating[i], null));
        }
    }

    /**
     * A new list of the entries at positions from (inclusive) to to (exclusive), clamped to the
     * catalogue's size: a range past the end gives what is there, possibly nothing.
     */
    public static List<VideoModel> getVideos(int from, int to) {
        // With 100 entries, (95, 110) gives 5 entries, while (120, 130) and (10, 5) give none,
        // because from is clamped to end as well. A negative from makes subList throw.
        int end = Math.min(to, CATALOGUE.size());
        return new ArrayList<>(CATALOGUE.subList(Math.min(from, end), end));
    }
}
