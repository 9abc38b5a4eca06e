/*
 * Supplies one process-wide Picasso instance and the image transformations used with it. with()
 * builds Picasso lazily on first use with CustomOkHttpDownloader, which rejects responses that
 * declare a small body and rewrites each response's Cache-Control header. CircleTransformation and
 * PolygonTransformation crop or scale the bitmap to a square and draw it as a circle or hexagon,
 * with an optional border. Each transformation's key() encodes its parameters, so Picasso caches
 * results with different parameters separately.
 */
package com.bradara.android.core.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.net.Uri;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class PicassoProvider {

    /**
     * A content length is compared against this in CustomOkHttpDownloader.load, counted in bytes.
     */
    public static final int MINIMUM_CONTENT_LENGTH = 1000;

    /**
     * Volatile so the double-checked locking in with() never hands out a reference another thread
     * has only partly published.
     */
    public static volatile Picasso picasso;

    /**
     * Only the context passed on the first call builds the instance; contexts from later calls are
     * ignored.
     */
    public static Picasso with(@NonNull final Context ctx) {
        if (picasso == null) {
            synchronized (PicassoProvider.class) {
                if (picasso == null) {
                    picasso = new Picasso.Builder(ctx)
                            .downloader(new CustomOkHttpDownloader(ctx))
                            .build();
                }
            }
        }
        return picasso;
    }

    /**
     * Used to release a response stream before rejecting it; a failure to close is swallowed so
     * the caller's own exception is the one thrown.
     */
    public static void closeQuietly(@Nullable final InputStream closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) { // NOSONAR
            // Ignore IOException on close
        }
    }

    public static class CustomOkHttpDownloader extends OkHttpDownloader {

        /**
         * Declared lengths from 0 to 999 are rejected: for 500 bytes the stream is closed and a
         * ResponseException carrying 404 is thrown. A length of -1 (unknown) or 1000 and above
         * passes unchanged.
         */
        @Override
        public Response load(Uri uri, int networkPolicy) throws IOException {
            Response response = super.load(uri, networkPolicy);
            if (response.getContentLength() < MINIMUM_CONTENT_LENGTH && response.getContentLength() > -1) {
                closeQuietly(response.getInputStream());
                throw new ResponseException("Image too small", networkPolicy, HttpURLConnection.HTTP_NOT_FOUND); // NOSONAR
            }
            return response;
        }

        private CustomOkHttpDownloader(@NonNull final Context ctx) {
            super(ctx);
            OkHttpClient client = getClient();
            // Each response that comes through the client gets its Cache-Control header replaced
            // with public caching for 43200 seconds, which is 12 hours.
            client.interceptors().add(new Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Chain chain) throws IOException {
                    com.squareup.okhttp.Response response = chain.proceed(chain.request());
                    return response.newBuilder()
                            .header("Cache-Control", "public, max-age=43200")
                            .build();
                }
            });
        }
    }

    public static class CircleTransformation implements Transformation {

        @ColorInt
        public final int borderColor;
        public final int borderRadius;

        public CircleTransformation() {
            // -1 marks "no border"; transform checks only borderRadius against it.
            this.borderColor = -1;
            this.borderRadius = -1;
        }

        public CircleTransformation(@ColorInt final int borderColor, final int borderRadius) {
            this.borderColor = borderColor;
            this.borderRadius = borderRadius;
        }

        @Override
        public Bitmap transform(final Bitmap source) {
            if (source == null) {
                return null;
            }

            // Centre crop to a square. For example, 300x200 gives size 200, x 50, y 0.
            final int size = Math.min(source.getWidth(), source.getHeight());

            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
            // The source is recycled only when a new bitmap was made, since createBitmap may
            // return the source itself.
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);

            final float circlePositionFactor = 2.0f;
            // Radius is half the square's side, e.g. 100 for size 200, so the circle touches all
            // four edges.
            float r = size / circlePositionFactor;

            // if border radius is set, create ring
            if (borderRadius != -1) {
                Paint borderPaint = new Paint();
                borderPaint.setColor(borderColor);
                borderPaint.setAntiAlias(true);

                // The full circle is drawn in the border colour, then the image circle is drawn on
                // top with a radius smaller by borderRadius, so only a ring stays visible; with
                // borderRadius 4 the image radius is 96.
                canvas.drawCircle(r, r, r, borderPaint);
                canvas.drawCircle(r, r, r - borderRadius, paint);
            } else {
                canvas.drawCircle(r, r, r, paint);
            }
            squaredBitmap.recycle();

            return bitmap;
        }

        @Override
        public String key() {
            return "circle(color=" + borderColor + ",radius=" + borderRadius + ")";
        }
    }

    public static class PolygonTransformation implements Transformation {

        @ColorInt
        public final int borderColor;
        public final boolean withCurvedCorners;

        public PolygonTransformation(@ColorInt int borderColor) {
            this(borderColor, false);
        }

        public PolygonTransformation(@ColorInt int borderColor, boolean withCurvedCorners) {
            this.borderColor = borderColor;
            this.withCurvedCorners = withCurvedCorners;
        }

        @Override
        public Bitmap transform(Bitmap source) {
            if (source == null) {
                return null;
            }

            final int size = Math.min(source.getWidth(), source.getHeight());
            // hexagon center inside the square output bitmap
            final int x = size / 2;
            final int y = size / 2;

            // Unlike CircleTransformation, the source is scaled to size x size rather than
            // cropped, so a non-square image is squeezed into the square.
            Bitmap squaredBitmap =
                    Bitmap.createScaledBitmap(source, size, size, true);
            if (squaredBitmap != source) {
                source.recycle();
            }

            Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            CornerPathEffect cornerEffect = new CornerPathEffect(15.0f);
            if (withCurvedCorners) {
                paint.setPathEffect(cornerEffect);
            }

            Path filling = new Path();
            float outerRadius = size / 2.0f;
            // The border band is 15% of the outer radius; for size 200 the outer radius is 100,
            // the border 15 and the image hexagon's radius 85.
            float border = outerRadius * 0.15f;
            float innerRadius = outerRadius - border;

            Path stroke = new Path();
            Paint strokePaint = new Paint();
            strokePaint.setColor(borderColor);
            strokePaint.setAntiAlias(true);
            if (withCurvedCorners) {
                strokePaint.setPathEffect(cornerEffect);
            }

            filling.addPath(createHexagon(innerRadius, x, y));
            stroke.addPath(createHexagon(outerRadius, x, y));
            // The stroke path holds only the outer hexagon, so it fills solid in the border
            // colour, and the smaller image hexagon drawn next covers all but a band at its edge.
            stroke.setFillType(Path.FillType.EVEN_ODD);

            canvas.drawPath(stroke, strokePaint);
            canvas.drawPath(filling, paint);
            squaredBitmap.recycle();
            return bitmap;
        }

        /**
         * Builds a hexagon with a vertex straight above and below the centre, each vertex at
         * distance a. With a = 100, s = 50 and t ≈ 86.6, giving vertices (x, y+100), (x-86.6,
         * y+50), (x-86.6, y-50), (x, y-100), (x+86.6, y-50) and (x+86.6, y+50).
         */
        private Path createHexagon(float a, int x, int y) {
            Path p = new Path();
            float s = a / 2.0f;
            float t = (float) (s * Math.sqrt(3));
            p.reset();
            p.moveTo(x, y + a);
            p.lineTo(x - t, y + s);
            p.lineTo(x - t, (y - s));
            p.lineTo(x, y - a);
            p.lineTo((x + t), (y - s));
            p.lineTo((x + t), (y + s));
            p.close();
            return p;
        }

        @Override
        public String key() {
            // Both parameters go into the key, so corner style and colour each produce separate
            // cache entries.
            return "polygon(color=" + borderColor + ",withCurvedCorners=" + withCurvedCorners + ")";
        }
    }

}
