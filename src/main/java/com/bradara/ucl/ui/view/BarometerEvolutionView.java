/*
 * Draws a grid of vertical date columns and plots each player's rank across those dates as lines
 * with circle markers. setEvolution sizes the grid from the entries and converts ranks into
 * per-player points, paths and circle centres. It then requests layout and redraw. onMeasure turns
 * the line counts into a fixed pixel size kept in viewBounds, and onDraw skips drawing while those
 * bounds are empty. Dimensions and colours come from resources bound in init, which must run
 * before the paints read them.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.BarometerColorHelper;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;
import com.bradara.ucl.rest.barometer.model.PlayerRankEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Custom view class used to display player evolution converting API data into points and lines displayed in own
 * path coordinates.
 */

public class BarometerEvolutionView extends View {


    /**
     * A mutable pixel coordinate. computePathsAndPoints reuses one instance across several dates.
     */
    public static class Point {
        public float x;
        public float y;

        private Point() {}
    }

    /**
     * Per-player drawing state. positions maps each date to the player's filtered rank. The lists
     * hold finished single points, finished paths and circle centres for drawEvolution.
     */
    public static class PlayerEvolutionHolder {
        public Paint paintLine;
        public final Paint paintCircle;
        public final HashMap<Date, Integer> positions = new HashMap<>();
        public final List<Point> points = new ArrayList<>();
        public final List<Path> paths = new ArrayList<>();
        public final List<Point> circles = new ArrayList<>();

        private PlayerEvolutionHolder(Paint paintLine, Paint paintCircle) {
            this.paintLine = paintLine;
            this.paintCircle = paintCircle;
        }

        private void setLineColor(Paint lineColor) {
            this.paintLine = lineColor;
        }

        /**
         * PathMeasure measures the path as open (forceClosed false). A path with zero measured
         * length has nothing to stroke, so only its point is kept. The stored path and point are
         * referenced rather than copied.
         */
        private void addPathPoint(PathMeasure measure, Path path, Point point) {
            measure.setPath(path, false);
            if (measure.getLength() > 0) {
                paths.add(path);
            } else {
                points.add(point);
            }
        }

        /**
         * Copies the coordinates because the caller keeps changing the same Point after this call.
         */
        private void addCircle(Point circle) {
            Point pathParameter = new Point();
            pathParameter.x = circle.x;
            pathParameter.y = circle.y;
            circles.add(pathParameter);
        }
    }

    @BindDimen(R.dimen.evolution_grid_circle_width)
    public int gridCircleSize;

    @BindDimen(R.dimen.evolution_grid_height)
    public int gridHeight;

    @BindDimen(R.dimen.evolution_grid_width)
    public int gridWidth;

    @BindDimen(R.dimen.evolution_grid_line_width)
    public int gridLineWidth;

    @BindColor(R.color.barometer_grid_color)
    public int gridColor;

    @BindDimen(R.dimen.evolution_player_image_size)
    public int playerImageSize;

    @BindDimen(R.dimen.pp_barometer_circle_size)
    public float circleSize;

    @BindDimen(R.dimen.pp_barometer_circle_border_size)
    public float circleBorderSize;
    /**
     * Not bound from resources; init derives it as circleSize minus circleBorderSize.
     */
    public float circleFill;

    @BindColor(R.color.barometer_circle_inside_color)
    public int innerCircleColor;

    /**
     * Set only by onMeasure, so it stays empty until the first measure.
     */
    public final Rect viewBounds = new Rect();
    public final Paint gridPaint = new Paint();
    /**
     * Number of vertical grid columns, one less than the number of entries; onMeasure multiplies
     * it by gridWidth.
     */
    public int horizontalLineCount = 0;
    /**
     * Rank rows, taken from the ranks in the last entry only; onMeasure multiplies it by
     * gridHeight.
     */
    public int verticalLineCount = 0;

    public final List<PlayerEvolutionHolder> playerEvolutionHolders = new ArrayList<>();

    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public BarometerEvolutionView(Context context) {
        super(context, null);
        init();
    }

    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public BarometerEvolutionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressWarnings("PMD.UnnecessaryConstructor")
    public BarometerEvolutionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //Get all the view resources
        ButterKnife.bind(this);

        // Clears the will-not-draw flag so the framework calls onDraw for this view.
        setWillNotDraw(false);
        gridPaint.setColor(gridColor);
        gridPaint.setStrokeWidth(gridLineWidth);

        //calculate the size of the circle fill without the borders
        circleFill = circleSize - circleBorderSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Bounds are empty before measuring or after empty input, so nothing is drawn.
        if (viewBounds.width() <= 0 || viewBounds.height() <= 0) {
            return;
        }
        drawGrid(canvas);
        drawEvolution(canvas);
    }

    private void drawEvolution(Canvas canvas) {
        if (playerEvolutionHolders.isEmpty()) {
            return;
        }

        // For each player, points and paths are drawn first and the filled inner circles last, so
        // the circles cover the line joins.
        for (PlayerEvolutionHolder player : playerEvolutionHolders) {
            //Draw stored points
            for (Point point : player.points) {
                canvas.drawPoint(point.x, point.y, player.paintLine);
            }

            //Draw stored paths
            for (Path path : player.paths) {
                canvas.drawPath(path, player.paintLine);
            }

            //Draw inner circles on top of lines
            final float radius = circleFill / 2f;
            for (Point center : player.circles) {
                RectF bounds = new RectF();
                bounds.set(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
                // A full 360 degree arc with useCenter true fills a disc in paintCircle.
                canvas.drawArc(bounds, 0, 360, true, player.paintCircle);
            }
        }
    }

    /**
     * Line stroke twice the grid line width, coloured by BarometerColorHelper from the filtered
     * rank.
     */
    private Paint buildEvolutionPaint(int filteredRank) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(gridLineWidth * 2);
        paint.setColor(BarometerColorHelper.getLineColorForRankPosition(filteredRank));
        return paint;

    }

    @NonNull
    private Paint buildEvolutionPointFillPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(innerCircleColor);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(gridLineWidth * 2);
        return paint;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The measure specs are ignored and the size always equals the grid. For example, 4
        // entries with 10 ranks in the last one give a width of 3 × gridWidth and a height of 10 ×
        // gridHeight.
        final int width = gridWidth * horizontalLineCount;
        final int height = gridHeight * verticalLineCount;
        viewBounds.set(0, 0, width, height);

        setMeasuredDimension(width, height);
    }

    public void setEvolution(List<EvolutionResponse.Entry> evolution) {
        // Holders are rebuilt from scratch on every call, so earlier geometry never remains.
        playerEvolutionHolders.clear();

        // Null or empty input clears the players, resets the line counts and requests a new
        // layout and redraw.
        if (evolution == null || evolution.isEmpty()) {
            this.horizontalLineCount = 0;
            this.verticalLineCount = 0;
            requestLayout();
            invalidate();
            return;
        }

        this.horizontalLineCount = evolution.size() - 1;
        this.verticalLineCount = evolution.get(evolution.size() - 1).getRanks().size();

        buildPlayerEvolutions(evolution);
        requestLayout();
        invalidate();
    }

    private void drawGrid(Canvas canvas) {
        for (int i = 0; i < horizontalLineCount; i++) {
            RectF topBounds = new RectF();
            // Each column gets an outlined circle of gridCircleSize at the top and the bottom,
            // joined by a line between them. gridCircleSize / 2 is integer division, so odd sizes
            // round down.
            topBounds.set(getXPos(i) - (gridCircleSize / 2), viewBounds.top, getXPos(i) + (gridCircleSize / 2), viewBounds.top + gridCircleSize);

            RectF bottomBounds = new RectF();
            bottomBounds.set(getXPos(i) - (gridCircleSize / 2), viewBounds.bottom - gridCircleSize, getXPos(i) + (gridCircleSize / 2), viewBounds.bottom);
            canvas.drawArc(topBounds, 0, 360, false, gridPaint);
            canvas.drawArc(bottomBounds, 0, 360, false, gridPaint);
            canvas.drawLine(getXPos(i), topBounds.bottom, getXPos(i), bottomBounds.top, gridPaint);
        }
    }


    /**
     * Creates different paths and points to be rendered with the onDraw.
     *
     * @param evolution Evolution entries returned by the API.
     */
    private void buildPlayerEvolutions(List<EvolutionResponse.Entry> evolution) {
        // Keyed by player id, so one player's ranks from all entries accumulate in a single
        // holder.
        HashMap<String, PlayerEvolutionHolder> playerEvolutions = new HashMap<>();
        List<Date> dates = new ArrayList<>();

        for (int i = 0; i < evolution.size(); i++) {
            List<PlayerRankEntry> playerRanks = evolution.get(i).getRanks();
            Date date = evolution.get(i).getDate();

            //Create an ordered dates list to use them when creating paths.
            dates.add(date);

            for (PlayerRankEntry playerRank : playerRanks) {
                PlayerEvolutionHolder playerHolder = playerEvolutions.get(playerRank.getPlayer().getId());
                if (playerHolder == null) {
                    playerHolder = new PlayerEvolutionHolder(buildEvolutionPaint(playerRank.getRank().getFilteredRank()), buildEvolutionPointFillPaint());
                    playerEvolutions.put(playerRank.getPlayer().getId(), playerHolder);
                } else {
                    // Replacing the paint for each later entry means the line colour follows the
                    // player's rank in the last entry that lists them.
                    playerHolder.setLineColor(buildEvolutionPaint(playerRank.getRank().getFilteredRank()));
                }
                // Ranks are keyed by Date. computePathsAndPoints looks them up with the same dates
                // list, and a date missing from a player's positions counts as no rank.
                playerHolder.positions.put(date, playerRank.getRank().getFilteredRank());
            }
        }

        // HashMap iteration order decides the order in which players are added and drawn, so
        // overlapping lines have no fixed stacking.
        for (PlayerEvolutionHolder player : playerEvolutions.values()) {
            computePathsAndPoints(player, dates);
            playerEvolutionHolders.add(player);
        }
    }

    /*
     * Converts each player rank position into a point or paths connected between points accordingly.
     * If the player doesn't have a rank for the position, a start or end to a path is generated according
     * to the dates iteration
     */
    private void computePathsAndPoints(PlayerEvolutionHolder player, List<Date> dates) {

        // One PathMeasure is reused for every segment of this player. point and path are replaced
        // whenever a segment is handed to the holder.
        PathMeasure measure = new PathMeasure();
        Point point = new Point();
        Path path = new Path();
        boolean startedPath = false;

        // Example with ranks 3, missing, 2 over three dates. Date 0 adds a circle and an oval,
        // moves to the point and starts a path. Date 1 stores that path, since the oval has
        // length. Date 2 is last, so it only moves. The final check then finds zero length and
        // stores the point.
        for (int i = 0; i < dates.size(); i++) {
            Integer rank = player.positions.get(dates.get(i));
            // The last date never gets a circle or an oval, so a line ends there without a marker.
            boolean hasNextEntry = i != dates.size() - 1;

            if (rank != null) {
                point.x = getXPos(i);
                // Ranks are 1-based, so rank 1 maps to row 0 at the top offset.
                point.y = getYPos(rank - 1);

                //Store the point as circle unless it is the last entry
                if (hasNextEntry) {
                    player.addCircle(point);
                }
                if (startedPath) {
                    path.lineTo(point.x, point.y);
                    if (hasNextEntry) {
                        // Each interior point adds an oval outline of circleSize around itself. It
                        // then moves back to the centre so the next lineTo starts from there.
                        path.addOval(getCircleForPosition(point.x, point.y), Path.Direction.CCW);
                        path.moveTo(point.x, point.y);
                    }
                } else {
                    if (hasNextEntry) {
                        path.addOval(getCircleForPosition(point.x, point.y), Path.Direction.CCW);
                    }
                    path.moveTo(point.x, point.y);
                    startedPath = true;
                }
            } else if (startedPath) {
                //If position not found, but path didn't end yet, store the point or path in player holder.
                player.addPathPoint(measure, path, point);
                if (hasNextEntry) {
                    player.addCircle(point);
                }
                path = new Path();
                point = new Point();
                startedPath = false;
            }
        }
        // A run still open after the last date is stored here. A run that began only on the last
        // date has no length and becomes a single point.
        if (startedPath) {
            //If the last entry has pending path, add it to player holder.
            player.addPathPoint(measure, path, point);
        }
    }

    /**
     * Creates the bounds of a circle centered on the given position.
     *
     * @param posX X value for center of the circle
     * @param posY Y value for center of the circle
     * @return Bounds of the circle.
     */
    @NonNull
    private RectF getCircleForPosition(float posX, float posY) {
        RectF circlePath = new RectF();
        // Uses the full circleSize, so this outline is larger than the circleFill disc that
        // drawEvolution fills on top.
        float radius = circleSize / 2f;

        circlePath.set(posX - radius, posY - radius, posX + radius, posY + radius);
        return circlePath;
    }

    private float getVerticalOffset() {
        // Half the player image size is left above the first rank row.
        return playerImageSize / 2f;
    }

    private float getXPos(int position) {
        // For example, position 2 with a gridWidth of 40 gives x = 80 from the left bound.
        return viewBounds.left + gridWidth * position;
    }

    private float getYPos(int position) {
        // For example, row 1 with a 48px image and a gridHeight of 30 gives y = 24 + 30 = 54 below
        // the top bound.
        return viewBounds.top + getVerticalOffset() + position * gridHeight;
    }

}
