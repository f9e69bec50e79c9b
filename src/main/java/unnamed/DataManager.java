/*
 * Holds the reader state for one open book behind a single shared instance. openBook decodes the
 * whole file into text, copies the catalogue, sets the paints, and then relayout lays out only the
 * chapter holding the start offset. Turning pages, changing chapters and seeking update chapter
 * and pageIndex, after which showPage renders into a reused screen-sized bitmap handed to the
 * PageWidget and reports the page's begin offset to the listener. Font and typeface changes re-lay
 * out from the current page's begin. While text is null every public action returns without
 * effect.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;

import com.zijie.treader.AppContext;
import com.zijie.treader.db.BookCatalogue;
import com.zijie.treader.db.BookList;
import com.zijie.treader.view.PageWidget;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The reader's page engine. It reads a text book (UTF-8, or UTF-16 with a byte order mark, else
 * GBK), splits it into chapters at the catalogue's start offsets, cuts the current chapter into
 * lines that fit the screen's width at the font size and into pages by its height, and draws the
 * current page with the chapter title, clock, battery and progress into the attached PageWidget.
 * Offsets are character offsets into the book's text.
 */
public class DataManager {
    private static DataManager instance;
    private PageWidget pageWidget;
    private ReaderProgressListener progressListener;
    private BookList bookList;
    /**
     * The whole decoded book. null means no book is open, and getCurrentPage then returns null.
     */
    private String text;
    private final List<BookCatalogue> catalogues = new ArrayList<>();
    private int chapter;
    /**
     * Pages of the current chapter only; other chapters are laid out again when they are entered.
     */
    private final List<Page> pages = new ArrayList<>();
    private int pageIndex;
    /** Begin offset of the page shown before the last turn, -1 when there is none to go back to. */
    private long lastBegin = -1;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable background;
    private int battery = 100;
    /**
     * Reused for every draw and recreated only when the screen size changes.
     */
    private Bitmap bitmap;

    public interface ReaderProgressListener {
        void onProgressChanged(float progress);

        void onPositionChanged(long position);
    }

    /** One page: the offset of its first character and its lines. */
    public static class Page {
        private final long begin;
        private final List<String> lines = new ArrayList<>();

        Page(long begin) {
            this.begin = begin;
        }

        public long getBegin() {
            return begin;
        }

        public List<String> getLines() {
            return lines;
        }
    }

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void attachPageWidget(PageWidget pageWidget) {
        this.pageWidget = pageWidget;
    }

    public void setProgressListener(ReaderProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Opens the book at the page holding begin (a negative begin opens at the start), with the
     * saved font size, typeface and background.
     */
    public void openBook(BookList book, List<BookCatalogue> catalogueList, long begin) throws IOException {
        text = readText(new File(book.getBookpath()));
        bookList = book;
        catalogues.clear();
        if (catalogueList != null) {
            catalogues.addAll(catalogueList);
        }
        ReaderSettings settings = ReaderSettings.getInstance();
        DisplayMetrics dm = metrics();
        textPaint.setTextSize(settings.getFontSize() * dm.scaledDensity);
        textPaint.setColor(Color.BLACK);
        int typeface = settings.getTypefaceIndex();
        // An index past the end of TYPEFACES falls back to the first typeface.
        textPaint.setTypeface(ReaderSettings.TYPEFACES[typeface < ReaderSettings.TYPEFACES.length ? typeface : 0]);
        infoPaint.setTextSize(12 * dm.scaledDensity);
        infoPaint.setColor(Color.GRAY);
        // A stored value of 0 means no drawable, and drawPage then fills a plain colour.
        background = settings.getPageBackground() == 0 ? null : ContextCompat.getDrawable(AppContext.getContext(), settings.getPageBackground());
        // Cleared so that cancelPageTurn cannot jump to an offset from the previously opened book.
        lastBegin = -1;
        // Negative offsets clamp to 0. relayout empties pages first, so skipToPosition lays the
        // chapter out even when its index matches the old book's chapter.
        relayout(Math.max(0, begin));
    }

    public String getBookPath() {
        return bookList == null ? null : bookList.getBookpath();
    }

    public Page getCurrentPage() {
        return text == null || pages.isEmpty() ? null : pages.get(pageIndex);
    }

    public boolean isFirstPage() {
        return text == null || (chapter == 0 && pageIndex == 0);
    }

    public boolean isLastPage() {
        // With no catalogue the book counts as one chapter, so this tests only the page index.
        return text == null || (chapter == chapterCount() - 1 && pageIndex == pages.size() - 1);
    }

    public void turnNextPage() {
        if (text == null || isLastPage()) {
            return;
        }
        // Records where the reader was so that cancelPageTurn can return there.
        lastBegin = getCurrentPage().getBegin();
        if (pageIndex < pages.size() - 1) {
            pageIndex++;
        } else {
            // Entering the next chapter lands on its first page, because layoutChapter resets
            // pageIndex to 0.
            layoutChapter(chapter + 1);
        }
        showPage();
    }

    public void turnPrevPage() {
        if (text == null || isFirstPage()) {
            return;
        }
        lastBegin = getCurrentPage().getBegin();
        if (pageIndex > 0) {
            pageIndex--;
        } else {
            layoutChapter(chapter - 1);
            // Going back across a chapter boundary lands on that chapter's last page.
            pageIndex = pages.size() - 1;
        }
        showPage();
    }

    /** Goes back to the page shown before the last turn. */
    public void cancelPageTurn() {
        if (text != null && lastBegin >= 0) {
            skipToPosition(lastBegin);
            lastBegin = -1;
        }
    }

    public void nextChapter() {
        if (text != null && chapter < chapterCount() - 1) {
            layoutChapter(chapter + 1);
            showPage();
        }
    }

    public void prevChapter() {
        if (text != null && chapter > 0) {
            layoutChapter(chapter - 1);
            showPage();
        }
    }

    /** Jumps to the page at a share of the book, 0 to 1. */
    public void seekTo(float progress) {
        if (text != null) {
            // For example, 0.5 of a 10000-character book seeks to offset 5000.
            skipToPosition((long) (progress * text.length()));
        }
    }

    /** Jumps to the page holding the offset. */
    public void skipToPosition(long position) {
        if (text == null) {
            return;
        }
        // Clamps into 0 to text length. The int cast is fine because a String length is an int.
        int pos = (int) Math.max(0, Math.min(position, text.length()));
        int c = chapterOf(pos);
        // Layout is reused when the target lies in the chapter already laid out.
        if (c != chapter || pages.isEmpty()) {
            layoutChapter(c);
        }
        pageIndex = 0;
        // Picks the last page whose begin is at or before pos. With begins 0, 800 and 1600, pos
        // 1000 gives page 1.
        while (pageIndex < pages.size() - 1 && pages.get(pageIndex + 1).getBegin() <= pos) {
            pageIndex++;
        }
        showPage();
    }

    /** Font size in sp. */
    public void setFontSize(int fontSize) {
        textPaint.setTextSize(fontSize * metrics().scaledDensity);
        // Re-lays out from the current page's first character so it stays on screen, though later
        // page breaks move.
        relayoutHere();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        relayoutHere();
    }

    public void setPageBackground(int drawableId) {
        background = drawableId == 0 ? null : ContextCompat.getDrawable(AppContext.getContext(), drawableId);
        // Only redraws, because a background change does not alter the layout; no progress is
        // reported.
        drawPage();
    }

    public void setBattery(int level) {
        battery = level;
        drawPage();
    }

    /** Redraws the page so that its clock shows the current time. */
    public void updateTime() {
        drawPage();
    }

    public void close() {
        text = null;
        bookList = null;
        catalogues.clear();
        pages.clear();
        pageWidget = null;
        progressListener = null;
        // After this, drawPage returns early and every public action sees text as null.
        bitmap = null;
    }

    private void relayoutHere() {
        Page page = getCurrentPage();
        if (page != null) {
            relayout(page.getBegin());
        }
    }

    private void relayout(long position) {
        pages.clear();
        skipToPosition(position);
    }

    private int chapterCount() {
        // An empty catalogue still yields one chapter covering the whole text.
        return Math.max(1, catalogues.size());
    }

    private int chapterStart(int c) {
        // Chapter 0 always starts at offset 0, so text before the first catalogue entry belongs to
        // it. Other starts are clamped into the text.
        return c == 0 || c >= catalogues.size() ? 0
                : (int) Math.max(0, Math.min(catalogues.get(c).getBookCatalogueStartPos(), text.length()));
    }

    private int chapterEnd(int c) {
        // A chapter ends where the next one starts, but never before its own start, so an
        // out-of-order catalogue gives an empty chapter rather than a negative range. The last
        // chapter runs to the end of the text.
        return c + 1 < chapterCount() ? Math.max(chapterStart(c), chapterStart(c + 1)) : text.length();
    }

    private int chapterOf(int pos) {
        // Scans from the last chapter down and returns the first whose start is at or before pos.
        // With starts 0, 500 and 1200, pos 900 gives chapter 1.
        for (int c = chapterCount() - 1; c > 0; c--) {
            if (chapterStart(c) <= pos) {
                return c;
            }
        }
        return 0;
    }

    private DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }

    private float margin() {
        // 15 dp, converted to pixels.
        return 15 * metrics().density;
    }

    private float lineHeight() {
        return textPaint.getTextSize() * 1.5f;
    }

    /** Top of the text, below the chapter title. */
    private float textTop() {
        // Leaves room for the title line, plus one more info-line height of spacing, below the top
        // margin.
        return margin() + infoPaint.getTextSize() * 2;
    }

    /** Cuts chapter c into lines and pages and shows its first page. */
    private void layoutChapter(int c) {
        chapter = c;
        pages.clear();
        pageIndex = 0;
        DisplayMetrics dm = metrics();
        float width = dm.widthPixels - 2 * margin();
        // Lines per page are the height minus textTop at both top and bottom, divided by the line
        // height, and at least 1. For example, a 1920 px height, density 3, 12 sp info text and 18
        // sp body text give textTop 117 and line height 81, so (1920 - 234) / 81 gives 20 lines.
        int perPage = Math.max(1, (int) ((dm.heightPixels - 2 * textTop()) / lineHeight()));
        int end = chapterEnd(c);
        int pos = chapterStart(c);
        Page page = new Page(pos);
        while (pos < end) {
            int nl = text.indexOf('\n', pos);
            // A paragraph that runs past the chapter end is cut at the end.
            if (nl < 0 || nl > end) {
                nl = end;
            }
            // Drops the \r of a CRLF line ending so it is not drawn.
            int lineEnd = nl > pos && text.charAt(nl - 1) == '\r' ? nl - 1 : nl;
            int p = pos;
            // A paragraph of only whitespace adds no lines at all, so blank lines take no space on
            // the page.
            if (text.substring(pos, lineEnd).trim().isEmpty()) {
                p = lineEnd;
            }
            while (p < lineEnd) {
                // breakText counts the characters that fit the width. The minimum of 1 keeps the
                // loop moving when even one character is wider than the line.
                int n = Math.max(1, textPaint.breakText(text.substring(p, lineEnd), true, width, null));
                // A new page starts only when a line needs room, so each page's begin is the
                // offset of its first line.
                if (page.lines.size() == perPage) {
                    pages.add(page);
                    page = new Page(p);
                }
                page.lines.add(text.substring(p, p + n));
                p += n;
            }
            // Skips past the newline character.
            pos = nl + 1;
        }
        // The last page is added even when it has no lines, as for an empty chapter, so pages is
        // never empty after a layout.
        pages.add(page);
    }

    private void showPage() {
        drawPage();
        Page page = getCurrentPage();
        if (progressListener != null && page != null) {
            // Progress is the page's begin divided by the text length, and 0 for an empty book.
            progressListener.onProgressChanged(text.length() == 0 ? 0 : (float) page.getBegin() / text.length());
            progressListener.onPositionChanged(page.getBegin());
        }
    }

    private void drawPage() {
        Page page = getCurrentPage();
        if (pageWidget == null || page == null) {
            return;
        }
        DisplayMetrics dm = metrics();
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            background.setBounds(0, 0, w, h);
            background.draw(canvas);
        } else {
            canvas.drawColor(0xFFF3E9C6);
        }
        float margin = margin();
        // Uses the book name when there is no catalogue, otherwise the current chapter's entry.
        String title = catalogues.isEmpty() ? bookList.getBookname() : catalogues.get(chapter).getBookCatalogue();
        canvas.drawText(title == null ? "" : title, margin, margin + infoPaint.getTextSize(), infoPaint);
        float y = textTop();
        for (String line : page.getLines()) {
            y += lineHeight();
            // Each line takes a slot one line height tall, with its baseline a third of a line
            // height above the slot's bottom.
            canvas.drawText(line, margin, y - lineHeight() / 3, textPaint);
        }
        String time = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date());
        canvas.drawText(time + "  电量" + battery + "%", margin, h - margin, infoPaint);
        // Shows the page's begin as a percentage with two decimals, such as 12.34%.
        String percent = String.format(Locale.getDefault(), "%.2f%%", text.length() == 0 ? 0f : page.getBegin() * 100f / text.length());
        canvas.drawText(percent, w - margin - infoPaint.measureText(percent), h - margin, infoPaint);
        pageWidget.setPageBitmap(bitmap);
    }

    private static String readText(File file) throws IOException {
        // Reads the whole file into memory, sized from its length.
        byte[] data = new byte[(int) file.length()];
        DataInputStream in = new DataInputStream(new FileInputStream(file));
        try {
            in.readFully(data);
        } finally {
            in.close();
        }
        // Short files get 0 for both bytes, so no byte order mark matches.
        int b0 = data.length > 1 ? data[0] & 0xff : 0;
        int b1 = data.length > 1 ? data[1] & 0xff : 0;
        if (data.length > 2 && b0 == 0xEF && b1 == 0xBB && (data[2] & 0xff) == 0xBF) {
            return new String(data, 3, data.length - 3, "UTF-8");
        }
        // Java's UTF-16 decoder reads the byte order from the mark and drops the mark itself.
        if ((b0 == 0xFF && b1 == 0xFE) || (b0 == 0xFE && b1 == 0xFF)) {
            return new String(data, "UTF-16");
        }
        try {
            // A fresh decoder reports malformed input as an exception instead of replacing it,
            // which is what triggers the GBK fallback.
            return Charset.forName("UTF-8").newDecoder().decode(ByteBuffer.wrap(data)).toString();
        } catch (CharacterCodingException e) {
            return new String(data, "GBK");
        }
    }
}
