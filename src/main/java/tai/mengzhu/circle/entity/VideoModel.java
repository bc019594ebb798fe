/*
 * Defines a video record that holds six text fields and can be stored with the LitePal library or
 * written through Java serialization. The static getData method builds a fixed list of six sample
 * entries in memory. Each entry uses the three-argument constructor, so only the title, image
 * address and story text are set. The public fields and the getter and setter pairs read and write
 * the same storage.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets LitePal map this class's fields to a table and gives each instance
 * its save and delete methods; implementing Serializable lets a whole record travel as one object.
 */
public class VideoModel extends LitePalSupport implements Serializable {

    /**
     * All six fields are public Strings, so code may set them directly or through the setters, and
     * any of them may be null.
     */
    public String name;
    public String img;
    public String videoUrl;
    public String story;
    /**
     * Rating is kept as text, so no number parsing or range check happens in this class.
     */
    public String rating;
    public String content;

    /**
     * Leaves every field null, for callers that fill the record afterwards through setters or the
     * public fields.
     */
    public VideoModel() {
    }


    /**
     * Sets only name, img and story; videoUrl, rating and content stay null, which is the state of
     * every entry getData returns.
     */
    public VideoModel(String name, String img, String story) {
        this.name = name;
        this.img = img;
        this.story = story;
    }

    /**
     * All six parameters are Strings, so passing arguments in the wrong order still compiles and
     * silently stores values in the wrong fields.
     */
    public VideoModel(String name, String img, String videoUrl, String story, String rating, String content) {
        this.name = name;
        this.img = img;
        this.videoUrl = videoUrl;
        this.story = story;
        this.rating = rating;
        this.content = content;
    }

    /**
     * Builds a new ArrayList on each call, so a caller that adds, removes or edits entries does
     * not change what later calls return; nothing here writes to the database.
     */
    public static List<VideoModel> getData() {
        List<VideoModel> list = new ArrayList<>();
        // The long third argument becomes story, not content, so getContent on these entries
        // returns null.
        list.add(new VideoModel("0基础学视频剪辑，一分钟上手剪辑基本技巧 ",
                "https://p0.itc.cn/images01/20230605/cef5e18c349840a2a8a324d1c396fdd3.jpeg",
                "一、裁剪视频片段裁剪视频片段包括三个基础操作：分割片段、删除片段和调整片段顺序，这三个步骤就是蒙太奇手法的操作。首先，打开影忆。把视频素材导入影忆中，导入影忆时，会先进入“预览/截取”对话框，我们直接点击“确定”进入主界面。我们通过快捷键Ctrl+E调出影忆的创新式时间轴，或者点击视频预览框底部的向下箭头调出创新式时间轴，创新式时间轴右侧有一个缩放滑块，将滑块向右滑动即是放大时间轴，向左滑动即是缩小时间轴，这个缩放滑块旁还有一个加号和减号，同样可以放大或缩小时间轴。我们可以看到放大时间轴时，创新式时间轴的时间格子也会被放大，有助于更精准的选取要分割的时间点。缩小时间轴时，创新式时间轴的时间格子会被缩小，我们在创新式时间轴上移动得也会更快，有助于我们快速的拉到要分割的画面附近。也就是说，我们可以先把时间轴缩小，先快速拉到要分割的画面附近，等到需要选取特定的一个画面时，再把时间轴放大，精确选取。缩放滑块拉到最右，时间轴上的一个格子就是一帧，这是剪辑视频的最小单位。另外，键盘上还有上下左右方向键，这几个方向键也可以帮助我们精确选取画面，其中上方向键是向前一帧，下方向键是向后一帧，左右方向键是向前或向后移动五秒。通过这些快捷键，我们选取到要分割的画面，然后点击底部的超级剪刀手，可以看到视频素材就被分割成了两段。按照刚刚的操作，可以依次分割，把视频素材分割成多段。这就是分割片段。把视频素材分割成多个片段后，其中有些片段是我们不需要的，选中这个片段，点击右上角的叉，就能将他删掉了。鼠标左键选中已添加片段列表的某个片段，拖曳就能调整片段顺序了。以上就是视频剪辑中分割片段、删除片段和调整片段顺序的方法，掌握这三个基础操作，就能快速剪辑视频片段了。二、视频加音频添加视频后，在“音频”面板点击“添加音频”按钮，在弹出的下拉框中，根据自己的需要选择“添加音效”还是“添加背景音乐”选项。然后在弹出的文件选择框中，选择要添加的音频文件后，进入“预览/截取”对话框，截取音频片段，在“以上音频将被默认插入到：”栏目，选择需要的选项，点击“确定”按钮即可。如果不需要进行如上设置，则直接点击“确定”按钮即可。"));
        list.add(new VideoModel("新手怎么剪辑和制作视频，快速入门的五个技巧",
                "http://www.ijianji.com/articlenew/img/jjxs/03.jpg",
                "视频剪辑，通常指的是对拍摄的视频素材进行选择、剪切、拼接等处理，以达到讲述一个故事或传达一个信息的目的。连贯性：确保剪辑后的视频在叙事上连贯，逻辑清晰。节奏感：根据内容调整剪辑节奏，使视频更具吸引力视觉平衡：保持画面的视觉平衡，避免视觉疲劳打开软件时，或点击视频预览框下的“创建新制作”按钮，均可弹出“新建”对话框。点开“视频尺寸”下拉菜单，选择爱剪辑自带的分辨率，或选择“自定义分辨率”，即可修改视频尺寸。打开软件时，或点击视频预览框下的“创建新制作”按钮，均可弹出“新建”对话框。点开“视频尺寸”下拉菜单，选择爱剪辑自带的分辨率，或选择“自定义分辨率”，即可修改视频尺寸。在爱剪辑主界面顶部点击“视频”选项卡，在视频列表下方点击“添加视频”按钮，即可快速添加视频。进入“预览/截取”对话框后，在预览框下方的时间进度条，通过鼠标点击选取要截取的画面后，然后点击该对话框“开始时间”和“结束时间”处，带左箭头的拾取小按钮，快速拾取当前画面的开始时间和结束时间，即可把想要的片段截取出来。"));
        list.add(new VideoModel("剪辑应该怎么学，需掌握哪些具体操作要点",
                "https://pics6.baidu.com/feed/a08b87d6277f9e2f44c286f7dfb68f29ba99f3ea.jpeg@f_auto?token=075d36bd95c892c57f6d767854e3ca61",
                "一、了解基础知识：学习基础的剪辑术语和概念，包括剪辑软件中常见的工具和功能。了解时间轴、剪切、复制、粘贴等基本操作。- 时间轴（Timeline）： 剪辑软件中用于排列和组织视频、音频和图像的区域。时间轴上的水平线表示时间的流逝，垂直线表示不同的轨道     剪切（Cut）： 将视频或音频素材分割成多个片段的操作。常用于去除不需要的部分或将素材组合在一起。复制和粘贴： 复制是制作素材的副本，粘贴是将复制的素材放置到新的位置。这是常用的操作，用于重复使用素材或移动它们到不同的时间点面板和工具栏： 剪辑软件通常具有各种面板，如媒体浏览器、效果库和时间轴。工具栏包含常用的剪辑工具，如选择工具、切割工具等。预览窗口： 显示当前时间轴位置的视频预览，帮助你实时查看编辑效果。导入媒体： 学会如何将视频、音频和图像素材导入剪辑软件。这可能涉及从计算机文件夹中导入、拖放素材或通过媒体浏览器导入。素材管理： 组织素材，为它们设置标签、文件夹或关键字，以便更轻松地查找和使用。"));
        list.add(new VideoModel("零基础小白自学视频剪辑全流程！想学剪辑一定码住！",
                "https://pic2.zhimg.com/80/v2-66b08ce1c9f84d11bb92c1718dbcc4bd_720w.webp",
                "我，纯纯纯非科班出身，电脑白痴，就是平时刷短视频的时候对剪辑有了兴趣，才开始自学的。本来以为剪辑特别难，特别高大上，特别技术流（当然也是哦），怕自己学不会迟迟没敢迈出那一步。没想到真正学习了以后才知道，很多看着很牛的片子转场什么的，背后逻辑其实蛮简单的。总而言之，就是不要有任何担心，只要有心都能学得会！然后可以搭配下面这个免费剪辑课程同步学习，事半功倍。因为之前分享过剪辑的经验，后台有好多人说文字不直观，所以我就把当时我看过的免费课程找过来了，老师很负责会手把手教，有任何问题直接问就行，很容易就学会了。学习视频剪辑的第一步需要你选择并熟练掌握一个视频编辑软件。市面上有很多剪辑软件，如：电脑用着方便的有PR、Final Cut Pro、达芬奇等等，还有一些手机操作的剪辑app。如果你很纠结不知道学哪个好，个人建议先学PR，不是有什么优劣之分，都能剪片子，但学会PR基本就相当于是万能的，无论你是业余爱好，还是把剪辑作为职业都妥妥的够用。PR什么电脑都能下载，功能全且强大，能协同工作，而且它能和其他adobe互通，用AE做个特效什么的，使用起来很方便。就是确定好这个视频是要做什么主题，要讲述一个怎样的故事。我本身是不会写脚本的，脑海里没有画面，所以用的是笨方法。就像列工作计划似的，大致罗列出我想在这个视频里展示的内容，然后旁边标记几个关键词，相当于是个大框架，我边剪边往里填肉。也可以多看看同类型的视频，他们的视频里面都包含什么内容，是怎么展现的，慢慢练习就有感觉了。建立一个项目文件夹，视频里需要用到什么样的音乐、字幕、特效等素材提前收集起来。视频素材的话按照脚本结构进行分类，然后边看边筛选，把不用的镜头删掉（记得留备份）。"));
        list.add(new VideoModel("剪辑小白—视频剪辑入门步骤",
                "https://pics7.baidu.com/feed/f11f3a292df5e0fe888733a824e5b4a15fdf720e.jpeg@f_auto?token=ec992596cf8957ad3a6ded1d46169486",
                "找到一部剧或者是一部电影，通过优酷/腾讯app观看，手机横屏，右侧录制按钮滑动左右白条，选择录制时长，如图二：右侧可以选择宽屏，竖屏或者三栏打开剪映，点击“加号”，导入录制好的视频，图四；点击视频视频 右上侧原点滑动下方菜单，找到“比例 打开比例，选择“西瓜”标志的16：9，注意上方的“使用双指缩放”，将黄色框调至到绿色框点击视频，下方菜单出现“分割”，在想要分段的部分点击“分割选中两个“分割”线中间的部分，进行“删除”多余的部分点击白色分割线，可以添加转场特效文本”就是添加文字最后导出"));
        list.add(new VideoModel("干货！剪辑师必须知道的13招手法",
                "https://qifu-pub.bj.bcebos.com/datapic/7abcdbd4c45f3350940a310361f0d9ac_fullsize.jpg",
                "最基本的影片剪辑手法就是剪接了，从一个镜头跳到另一个镜头，改变视角、推进故事。很多手法很常用很自然，一般你都不会留意。今天RJFS将告诉关于剪辑的“降龙十四掌”的前十三掌。希望你能领略每一招的用法和寓意，最终融汇贯通，打出最强的“第十四掌”。动作顺接（CUTTING ON ACTIONG）：镜头在角色运动时切换，剪切点不一定要在拳脚之际，甚至可以简单到就在人物转身的时候。离切(CUT AWAY)：就是画面先切到 插入镜头，接着切回主镜头。插入镜头 可以是和人物处在同一空间离切也可以让你表现角色的内心交叉剪辑（CROSS CUT）：就是在两个场景中来回切换，多数电话通话场景都会用到交叉剪辑，用的好的话会增重紧张感和悬疑感。这个手法也能体现角色的内心景象。跳切（JUMP CUT）： 就是对同一镜头进行剪接，通常都用来表现时间的流逝。跳切也加重镜头的急迫感匹配剪辑（MATCH CUT）：匹配剪辑总是被错当成跳切，但两者是不一样的，匹配剪辑连接的两个镜头通常动作一致，或者构图一致。匹配剪辑通常用在场景切换上，因为画面总是从一处跳到另一处，所以才会造成误解。匹配剪辑不一定要落在视觉上，也有以对白为基础的匹配剪辑。淡入淡出（FADE IN / FADE OUT）这个手法我们看过无数遍，就是镜头模糊进入全黑画面中，或者从其中淡出叠化（DISSOLVE）就是把一个镜头叠加到另一个上，这个手法在蒙太奇中也经常用到，同样也可以表现时间流逝，你可以对同一镜头进行叠化是一种效果很突然的转场方式，一般用在角色从噩梦中惊醒这类场景里。或者从大动作的画面转至缓和的画面，反之亦然。圆形划像（IRIS）最早的时候，这其实是相机自带的效果，那个时候相机可以手动开关光控，今天单纯只是一个风格化的手法，在很多电影场景中都能看到。、划像（WIPE）划像就是把画面划入划出"));
        // The list always holds six entries, in the order they were added above.
        return list;
    }

    /**
     * Returns null for records built by the three-argument or no-argument constructor until
     * setContent or the public field assigns a value.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored text as is, or null when no rating was ever set.
     */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getStory() {
        return story;
    }

    public void setStory(String story) {
        this.story = story;
    }

    /**
     * Returns null for every entry from getData, since none of them is given a video address.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Stores the address as given, with no format check.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
