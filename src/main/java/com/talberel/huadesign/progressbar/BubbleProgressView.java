/*
 * Draws a horizontal track near the bottom of the view, with the covered part in the progress
 * color (green at 100%). Above the current point it draws a filled bubble with an arrow that holds
 * the percent text. onSizeChanged builds the track and binds it to pathMeasure, which every draw
 * method uses to find the progress point and segment. setProgress stores a 0 to 1 fraction and
 * derives the text, and a "100%" text makes onDraw fire onComplete once. setProgressWithAnim
 * animates from 0; if it ends below 100%, it reports onIncomplete and switches to a red segment
 * with no bubble.
 */
package com.talberel.huadesign.progressbar;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.design.res.ColorResourceIds;
import diagnostics.MethodTrace;

public class BubbleProgressView extends View {

    /* 箭头尺寸*/
    private float arrowSize;         //三角箭头的尺寸
    private float cornerRadius;      //气泡边角的圆角大小

    private float strokeWidth;       //轨迹画笔的宽度

    private Paint trackPaint;        //绘制轨迹画笔
    private Paint bubblePaint;       //绘制气泡画笔
    private Paint textPaint;         //绘制文字画笔

    private Path trackPath;           //轨迹路径
    private Path segmentPath;         //已走过的闭合路径
    private Path bubblePath;          //气泡路径

    /**
     * Bound to trackPath only in onSizeChanged; until then its length is zero, so the segment and
     * bubble point collapse to nothing.
     */
    private PathMeasure pathMeasure;  //测量路径

    private int trackColor ;      //轨迹的颜色
    private int progressColor;      //进度的颜色
    private int textColor = Color.WHITE;      //文字的颜色

    private Paint.FontMetricsInt fontMetrics; //字体的度量数据

    /**
     * Set only when an animation ends short of "100%". Once true, onDraw draws a red segment with
     * no bubble, until setProgress clears it.
     */
    private Boolean finished;

    private String progressText;       //进度内容
    /**
     * Used as a fraction of the track length: 0.5 covers half the track and shows "50%".
     */
    private float progress = 0;        //进度百分比

    private float textSize;         // 进度文字大小
    private float bubblePadding;     // 气泡padding属性

    private ProgressListener2 progressListener;
    /**
     * Cleared by setProgress whenever the text is not "100%".
     */
    private boolean completeNotified;  //完成回调是否已触发


    public BubbleProgressView(Context context) {
        this(context, null);
    }

    public BubbleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The defaults must be set before initPaints, which copies strokeWidth, textSize and textColor
     * into the paints.
     */
    public BubbleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        MethodTrace.B(14156);
        this.strokeWidth = 5.0f;
        this.progress = 0.0f;
        this.arrowSize = 5.0f;
        this.cornerRadius = 10.0f;
        this.progressText = "0%";
        this.textSize = 20.0f;
        this.bubblePadding = 15.0f;
        this.finished=false;
        initPaints();

        MethodTrace.F(14156);
    }


    private void initPaints() {
        MethodTrace.B(14157);

        //轨迹
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStrokeCap(Paint.Cap.ROUND); //平滑
        trackPaint.setStyle(Paint.Style.STROKE);  //空心
        trackPaint.setStrokeWidth(strokeWidth);   //画笔宽度

        // 气泡
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bubblePaint.setStrokeCap(Paint.Cap.ROUND);
        bubblePaint.setStyle(Paint.Style.FILL);
        bubblePaint.setStrokeJoin(Paint.Join.ROUND);

        // 进度文字
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        trackPath = new Path();
        segmentPath = new Path();
        bubblePath = new Path();
        pathMeasure = new PathMeasure();

        trackColor=Color.GRAY;
        progressColor=this.getResources().getColor(ColorResourceIds.HDUIColorMWPicker);
        bubblePaint.setColor(this.getResources().getColor(ColorResourceIds.HDUIColorMWPicker));
        // Metrics are read once here, at the text size set above, and reused by every drawBubble
        // call.
        fontMetrics = textPaint.getFontMetricsInt();

        MethodTrace.F(14157);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        MethodTrace.B(14158);

        super.onSizeChanged(w, h, oldw, oldh);
        //生成路径
        trackPath.reset();
        // The track runs 30 px in from each side and two stroke widths above the bottom. For
        // example, w=300 and h=100 give a line from (30,90) to (270,90).
        trackPath.moveTo(30, h - strokeWidth * 2);
        trackPath.lineTo(w - 30, h - strokeWidth * 2);

        // With forceClosed false, the measured length is just the line length, 240 in that
        // example.
        pathMeasure.setPath(trackPath, false);

        invalidate();

        MethodTrace.F(14158);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.B(14159);
        super.onDraw(canvas);

        // After a short animated run, only the red segment is drawn: no bubble and no complete
        // callback.
        if(finished){
            drawProgressSegment(canvas);
        }else {
            drawProgressColored(canvas);

            //绘制气泡背景
            drawBubble(canvas);

            // Fires once each time the text reaches "100%". This also happens after a plain
            // setProgress(1).
            if (progressListener != null && progressText.equals("100%") && !completeNotified) {
                completeNotified = true;
                //进度结束回调
                progressListener.onComplete();
            }
        }

        MethodTrace.F(14159);
    }

    // 绘制气泡以及文字内容
    private void drawBubble(Canvas canvas) {
        MethodTrace.B(14160);

        // No bubble is drawn at 100%, where drawProgressColored paints the segment green instead.
        if (progressText.equals("100%")) {
            MethodTrace.F(14160);
            return;
        }

        //根据文字内容，获取文字绘制的宽高
        Rect rect = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(), rect);
        // The bubble is the text bounds plus 15 px padding in each direction, so text 40 px wide
        // gives a bubble width of 55.
        int width = (int) (rect.width() + bubblePadding);
        int height = (int) (rect.height() + bubblePadding);

        //重置气泡路径
        bubblePath.reset();

        //绘制三角箭头
        float pos[] = new float[2];
        float tan[] = new float[2];
        // Finds the point at that fraction of the track; the tangent is filled but not used.
        pathMeasure.getPosTan(progress * pathMeasure.getLength(), pos, tan);
        //线段进度前部的右侧线
        bubblePath.moveTo(pos[0], pos[1] - strokeWidth);
        //线段进度尽头
        bubblePath.lineTo(pos[0] + arrowSize, pos[1] - arrowSize - strokeWidth);
        //线段进度前部的左侧线
        bubblePath.lineTo(pos[0] - arrowSize, pos[1] - arrowSize - strokeWidth);
        //闭合
        bubblePath.close();

        //根据文字宽度，组装气泡成圆角矩形
        RectF rectF = new RectF(pos[0] - arrowSize - cornerRadius / 2F - progress * width, pos[1] - arrowSize - strokeWidth - height,
                pos[0] + arrowSize + cornerRadius / 2F + (1 - progress) * width, pos[1] - arrowSize - strokeWidth);
        //加成圆角矩形
        bubblePath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
        // The rect spans progress*width to the left of the point and (1-progress)*width to its
        // right. At 0 the bubble hangs right of the track start and at 1 left of its end. The
        // arrow and rect are filled as one path.
        canvas.drawPath(bubblePath, bubblePaint);

        //绘制文字
        int baseline = ((fontMetrics.bottom - fontMetrics.ascent) / 2 - fontMetrics.bottom);
        // drawText takes a baseline y; adding this offset to the rect's centre y centres the text
        // vertically in the bubble.
        canvas.drawText(progressText, rectF.centerX(), rectF.centerY() + baseline, textPaint);

        MethodTrace.F(14160);
    }


    // 绘制进度的线段
    private void drawProgressColored(Canvas canvas) {
        MethodTrace.B(14161);

        // getSegment appends to the destination path, so without this reset the segments of
        // earlier frames would pile up.
        segmentPath.reset();

        //绘制线条轨迹
        trackPaint.setColor(trackColor);
        canvas.drawPath(trackPath, trackPaint);
        //根据进度绘制轨迹
        pathMeasure.getSegment(0, pathMeasure.getLength() * progress, segmentPath, true);

        // Green marks completion, using the same "100%" test as the callback.
        if(progressText.equals("100%")){
            trackPaint.setColor(Color.GREEN);
        }else {
            trackPaint.setColor(progressColor);
        }
        canvas.drawPath(segmentPath, trackPaint);

        MethodTrace.F(14161);
    }

    // 绘制进度的线段
    private void drawProgressSegment(Canvas canvas) {
        MethodTrace.B(14162);

        segmentPath.reset();

        //绘制线条轨迹
        trackPaint.setColor(trackColor);
        canvas.drawPath(trackPath, trackPaint);
        //根据进度绘制轨迹
        pathMeasure.getSegment(0, pathMeasure.getLength() * progress, segmentPath, true);

        // Red replaces the progress color while finished is set.
        trackPaint.setColor(Color.RED);
        canvas.drawPath(segmentPath, trackPaint);

        MethodTrace.F(14162);
    }


    /**
     * 设置结果回调
     *
     * @param listener 监听
     */
    public void setOnProgressListener(ProgressListener2 listener) {
        this.progressListener = listener;
    }

    /**
     * 设置进度
     *
     * @param progress 进度值
     */
    public void setProgress(float progress) {
        MethodTrace.B(14163);
        this.progress = progress;
        // The cast truncates, so 0.999 gives "99%". The "100%" checks elsewhere match only when
        // this yields exactly 100.
        this.progressText = ((int) (this.progress * 100)) + "%";
        this.finished = false;
        if (!progressText.equals("100%")) {
            // Dropping below 100% re-arms the one-time onComplete. Staying at 100% keeps it from
            // firing again.
            completeNotified = false;
        }
        invalidate();
        MethodTrace.F(14163);
    }

    /**
     * 设置动画进度
     *
     * @param percent 百分比
     */
    public void setProgressWithAnim(float percent) {
        MethodTrace.B(14164);

        // ObjectAnimator drives the "progress" property through setProgress(float), so each frame
        // updates the text, clears finished and invalidates. Each call starts from 0, not from the
        // current value.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", 0, percent);
        // The run lasts 2000 ms.
        animator.setDuration(2000);
        // 添加动画监听
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                MethodTrace.B(13624);
                // Judged on the text left by the last frame. Animating to 0.5 ends at "50%",
                // reports onIncomplete and switches to the red segment. Animating to 1 leaves
                // onComplete to onDraw.
                if (!progressText.equals("100%")) {
                    if (progressListener != null) {
                        progressListener.onIncomplete();
                    }

                    finished = true;

                    invalidate();
                }

                MethodTrace.F(13624);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animator.start(); // 启动动画

        MethodTrace.F(14164);
    }

    /**
     * 定义进度结果回调
     */
    public interface ProgressListener2 {

        /**
         * 进度完成回调
         */
        void onComplete();


        /**
         * 失败回调
         */
        void onIncomplete();

    }
}
