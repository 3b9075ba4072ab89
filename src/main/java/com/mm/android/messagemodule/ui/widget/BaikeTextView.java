/*
 * Draws text one character at a time, using its own line breaking instead of the TextView layout.
 * onMeasure calls measureTextHeight, which trims and formats the text and splits it into LineInfo
 * ranges against the measured width; the height becomes line count times (spacing + text size).
 * onDraw refreshes paint, padding and colour and then draws the lineInfos kept from the last
 * measure, so a measure pass must come first. Each line also stores an offset that is taken off
 * every character's advance, which squeezes overfull lines and stretches short ones toward the
 * view width. TextWidthUtils supplies character widths and the bracket and punctuation tests.
 */
package com.mm.android.messagemodule.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import app.res.strings.ApTypeHelper;

import java.util.ArrayList;

import diagnostics.MethodTrace;

public class BaikeTextView extends TextView {
    /**
     * Height down to the last line, set in drawLines only when there are at least two lines; it
     * stays 0 otherwise.
     */
    public int baikeTextHeight = 0;
    public Context context = null;
    private ArrayList<LineInfo> lineInfos;
    /**
     * Like viewWidth, this is replaced with the view's own value in measureTextHeight and onDraw
     * before any layout or drawing uses it.
     */
    public float lineSpacing = 25.0f;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public Paint paint = null;
    public String text = "";
    public float textSize = 0.0f;
    /**
     * Subtracted from each baseline, so the default of -2 moves every line down by 2 pixels.
     */
    public int drawOffset = -2;
    /**
     * Whole-pixel text size used for baselines; it is set only in onDraw.
     */
    public int textSizePx = 0;
    public int textColor = -4473925;
    public int viewWidth = 1920;

    /**
     * One laid out line: the inclusive character range, its 1-based line number and the
     * spacing adjustment applied per character when drawing.
     */
    public static class LineInfo {
        private int end;
        private int lineIndex;
        private float offset;
        private int start;

        public int getEnd() {
            return this.end;
        }

        public int getLineIndex() {
            return this.lineIndex;
        }

        public int getStart() {
            return this.start;
        }

        public float getOffset() {
            return this.offset;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setLineIndex(int lineIndex) {
            this.lineIndex = lineIndex;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public void setOffset(float offset) {
            this.offset = offset;
        }
    }

    public BaikeTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        MethodTrace.enter(19596);
        this.context = context;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        MethodTrace.exit(19596);
    }

    /**
     * getLineSpacingExtra exists only from API 16, so older devices use a fixed dimension resource
     * instead.
     */
    private float getLineSpacing() {
        MethodTrace.enter(19599);
        if (Build.VERSION.SDK_INT >= 16) {
            float lineSpacingExtra = getLineSpacingExtra();
            MethodTrace.exit(19599);
            return lineSpacingExtra;
        }
        float dimensionPixelSize = (float) getResources().getDimensionPixelSize(ApTypeHelper.message_module_dp_10);
        MethodTrace.exit(19599);
        return dimensionPixelSize;
    }

    /**
     * Receives the measured width rather than a spec. Example: 3 lines with text size 40 and
     * spacing 10 give a height of 3 × 50 = 150.
     */
    private int measureTextHeight(int widthMeasureSpec) {
        MethodTrace.enter(19601);
        this.viewWidth = widthMeasureSpec;
        this.textSize = getTextSize();
        this.lineSpacing = getLineSpacing();
        if (this.paint == null) {
            this.paint = new Paint();
        }
        this.paint.setTextSize(getTextSize());
        // Trimmed and formatted the same way as in onDraw, so the character indices in lineInfos
        // match the string that is drawn.
        this.text = getText().toString().trim();
        this.text = formatText(this.context, this.text);
        this.lineInfos = splitLines(this.text);
        int size = (int) (((float) this.lineInfos.size()) * (this.lineSpacing + this.textSize));
        MethodTrace.exit(19601);
        return size;
    }

    /**
     * A null list is ignored and nothing is recorded.
     */
    public void addLine(int start, int end, int lineIndex, float offset, ArrayList<LineInfo> arrayList) {
        MethodTrace.enter(19602);
        if (arrayList != null) {
            LineInfo lineInfo = new LineInfo();
            lineInfo.setLineIndex(lineIndex);
            lineInfo.setStart(start);
            lineInfo.setEnd(end);
            lineInfo.setOffset(offset);
            arrayList.add(lineInfo);
        }
        MethodTrace.exit(19602);
    }

    /**
     * Nothing is drawn when lines is null, which is the case before the first measure.
     */
    public void drawLines(ArrayList<LineInfo> lines, String text, Canvas canvas) {
        MethodTrace.enter(19603);
        if (lines == null || canvas == null || text == null || text.equals("")) {
            MethodTrace.exit(19603);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            LineInfo lineInfo = lines.get(i);
            int start = lineInfo.getStart();
            int end = lineInfo.getEnd();
            float offset = lineInfo.getOffset();
            int lineIndex = lineInfo.getLineIndex();
            // Only the final entry, and only when there is more than one, sets baikeTextHeight.
            if ((i > 0) && (i == lines.size() - 1)) {
                this.baikeTextHeight = (int) (((float) lineIndex) * (this.lineSpacing + this.textSize));
            }
            // Ranges that do not fit in the current text are skipped, which covers text that
            // changed between measure and draw.
            if (start <= end && end <= text.length() - 1) {
                float x = 0.0f;
                for (int index = start; index <= end; index++) {
                    char charAt = text.charAt(index);
                    String ch = String.valueOf(charAt);
                    if (ch != null && !ch.equals("")) {
                        if (charAt == '\n') {
                            ch = "";
                        }
                        if (index > end) {
                            break;
                        }
                        if (index >= start && index <= end && lineIndex >= 1) {
                            canvas.drawText(ch, ((float) this.paddingLeft) + x, (((float) (this.textSizePx * lineIndex)) - ((float) this.drawOffset)) + (((float) (lineIndex - 1)) * this.lineSpacing), this.paint);
                            // A positive offset pulls characters together, and a negative one
                            // spreads them apart.
                            x = x + TextWidthUtils.measureWidth(ch, this.paint) - offset;
                        }
                    }
                }
            }
        }
        MethodTrace.exit(19603);
    }

    /**
     * Breaks the text at newlines or when the running width reaches viewWidth minus paddingRight.
     * Brackets and punctuation are moved so that an opening bracket never ends a line and
     * punctuation never starts one. Empty or null input gives an empty list.
     */
    public ArrayList<LineInfo> splitLines(String test) {
        MethodTrace.enter(19600);
        ArrayList<LineInfo> arrayList = new ArrayList<>();
        if (test == null || test.isEmpty()) {
            MethodTrace.exit(19600);
            return arrayList;
        }
        int w = 0;
        int start = 0;
        int lineNum = 0;
        for (int i = 0; i < test.length(); i++) {
            char charAt = test.charAt(i);
            String ch = String.valueOf(charAt);
            float adjacentWd = 0.0f;
            // Each character is measured on its own, and its width is rounded up before it is
            // added to w.
            float wd = ch != null && !ch.isEmpty() ? (float) TextWidthUtils.measureWidth(ch, this.paint) : 0.0f;
            // The newline stays as the last character of its line; a newline at the start of a
            // line takes the width path below.
            if (charAt == '\n' && start != i) {
                lineNum++;
                addLine(start, i, lineNum, 0.0f, arrayList);
                if (i == test.length() - 1) {
                    break;
                }
                start = i + 1;
            } else {
                double charWidth = wd;
                w = (int) (w + Math.ceil(charWidth));
                // Fits: the last character closes the final line, and any other character just
                // adds to w.
                if (w < this.viewWidth - this.paddingRight) {
                    if (i == test.length() - 1) {
                        addLine(start, i, lineNum + 1, 0.0f, arrayList);
                        break;
                    }
                    // Still fits: keep accumulating the width of the current line
                    continue;
                }
                lineNum++;
                if (i == start) {
                    // A character wider than the line on its own still takes a line by itself
                    addLine(start, i, lineNum, 0.0f, arrayList);
                } else if (TextWidthUtils.isOpeningBracket(charAt)) {
                    // An opening bracket moves to the next line together with what follows it
                    i--;
                    // The offset spreads the shortfall over the gaps. Example: 14 characters
                    // totalling 280 against width 300 give (280 − 300) / 13 ≈ −1.54, so each
                    // advance grows by 1.54.
                    addLine(start, i, lineNum, (float) (w - Math.ceil(charWidth) - this.viewWidth) / (i - start), arrayList);
                } else if (TextWidthUtils.isClosingBracket(charAt)) {
                    if (i == test.length() - 1) {
                        addLine(start, i, lineNum, 0.0f, arrayList);
                        break;
                    }
                    // The character after the bracket decides whether to break right after the
                    // bracket or to pull that character onto this line.
                    int next = i + 1;
                    char nextChar = test.charAt(next);
                    if (!TextWidthUtils.isAsciiPunctuation(nextChar) && !TextWidthUtils.isPunctuation(nextChar)
                            || TextWidthUtils.isOpeningBracket(nextChar)) {
                        addLine(start, i, lineNum, (float) (w - this.viewWidth) / (i - start), arrayList);
                    } else {
                        // Punctuation right after a closing bracket stays on the same line
                        String nextCh = String.valueOf(nextChar);
                        if (nextCh != null && !nextCh.isEmpty()) {
                            adjacentWd = (float) TextWidthUtils.measureWidth(nextCh, this.paint);
                        }
                        // The pulled character's width joins the overflow, and i moves past it so
                        // that it is not placed twice.
                        addLine(start, next, lineNum, (float) (w + Math.ceil(adjacentWd) - this.viewWidth) / (next - start), arrayList);
                        i = next;
                    }
                } else if (!TextWidthUtils.isAsciiPunctuation(charAt) && !TextWidthUtils.isPunctuation(charAt)) {
                    if (i >= 1) {
                        char prevChar = test.charAt(i - 1);
                        if (TextWidthUtils.isOpeningBracket(prevChar) && i - 1 > start) {
                            // Do not leave an opening bracket at the end of a line
                            String prevCh = String.valueOf(prevChar);
                            if (prevCh != null && !prevCh.isEmpty()) {
                                adjacentWd = (float) TextWidthUtils.measureWidth(prevCh, this.paint);
                            }
                            // Two steps back so that, after the loop's increment, the opening
                            // bracket starts the next line along with this character.
                            i -= 2;
                            addLine(start, i, lineNum, (float) (w - Math.ceil(charWidth) - Math.ceil(adjacentWd) - this.viewWidth) / (i - start), arrayList);
                        } else {
                            // The overflowing character is visited again as the first one of the
                            // next line.
                            i--;
                            addLine(start, i, lineNum, (float) (w - Math.ceil(charWidth) - this.viewWidth) / (i - start), arrayList);
                        }
                    }
                } else {
                    // Punctuation is kept at the end of the current line
                    float count = i - start;
                    // Keeps the division from being by zero.
                    if (count == 0.0f) {
                        count = 1.0f;
                    }
                    addLine(start, i, lineNum, (w - this.viewWidth) / count, arrayList);
                }
                // A break on the final character ends the scan; otherwise the next line starts
                // right after i.
                if (i == test.length() - 1) {
                    break;
                }
                start = i + 1;
            }
            // Reached after every line break and newline, so w always holds only the current
            // line's width.
            w = 0;
        }
        MethodTrace.exit(19600);
        return arrayList;
    }

    /**
     * A null context or text, or empty text, gives "".
     */
    public String formatText(Context context, String originalText) {
        MethodTrace.enter(19604);
        if (context == null || originalText == null || originalText.equals("")) {
            MethodTrace.exit(19604);
            return "";
        }
        String t = TextWidthUtils.normalizeSpaces(originalText);
        MethodTrace.exit(19604);
        return t;
    }

    public int getBaikeTextHeight() {
        return this.baikeTextHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        MethodTrace.enter(19597);
        super.onDraw(canvas);
        // The width, text and paint settings are taken fresh from the view on every draw.
        this.viewWidth = getWidth();
        this.text = getText().toString().trim();
        this.text = formatText(this.context, this.text);
        if (this.text == null || this.text.equals("")) {
            MethodTrace.exit(19597);
            return;
        }
        this.textSize = getTextSize();
        this.textSizePx = (int) this.textSize;
        this.paddingLeft = getPaddingLeft();
        this.paddingRight = getPaddingRight();
        this.textColor = getCurrentTextColor();
        this.lineSpacing = getLineSpacing();
        this.paint.setTextSize(this.textSize);
        this.paint.setColor(this.textColor);
        // Uses the ranges from the last measure; text changed since then is drawn with the old
        // breaks, within the bounds check in drawLines.
        drawLines(this.lineInfos, this.text, canvas);
        MethodTrace.exit(19597);
    }

    /**
     * The width from super.onMeasure is kept and the height is replaced by the height of the laid
     * out text.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        MethodTrace.enter(19598);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        setMeasuredDimension(measuredWidth, measureTextHeight(measuredWidth));
        MethodTrace.exit(19598);
    }
}
