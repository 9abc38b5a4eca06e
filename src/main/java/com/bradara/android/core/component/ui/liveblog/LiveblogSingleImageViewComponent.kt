/*
 * Shows one liveblog image across the full width by hosting an AspectRatioView inside Compose,
 * with an optional sponsor logo on top of it. A ConstraintLayout places both children against the
 * parent only, so the sponsor column overlaps the image instead of sitting below it. Each
 * AndroidView update binds the image and builds a GalleryPhotoItem from imageData, which post
 * turns into the view's click listener. The sponsor logo is loaded asynchronously from its URL.
 */
package com.bradara.android.core.component.ui.liveblog

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.imageview.AspectRatioView
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.SingleMatchImageData
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.feature.core.ads.models.Sponsor
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

@Composable
public fun LiveblogSingleImageViewComponent(
    modifier: Modifier = Modifier,
    post: MatchReporterCommentViewModel,
    imageData: SingleMatchImageData,
    sponsor: Sponsor?
) {
    ConstraintLayout(modifier = modifier) {
        val (aspectRatioViewRef, sponsorImageRef) = createRefs()
        // The factory runs only once per view; the update block binds the current imageData
        // and post on every recomposition.
        AndroidView(
            factory = { ctx ->
                AspectRatioView(ctx)
                    .apply {
                        // Gives the hosted view an id that is unique within the app process,
                        // because views built in Compose get no id from a layout file.
                        id = View.generateViewId()
                    }
            },
            update = { view ->
                view.apply {
                        bind(imageData.image)

                        // Rebuilt on each update from the current imageData, so a click always
                        // refers to the photo now shown.
                        val imageItem = GalleryPhotoItem(
                            imageData.photoId,
                            imageData.photoUrl,
                            imageData.photoCaption
                        )

                        // Each update replaces the earlier listener, so only the latest post and
                        // image item handle clicks.
                        this.setOnClickListener(
                            post.createImageClickListener(
                                this,
                                imageItem
                            )
                        )
                    }
            },
            modifier = Modifier.constrainAs(aspectRatioViewRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // With start and end linked to the parent, the view spans the full width, and
                // wrapContent lets the view's own measured height decide the layout height.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            }
        )

        // When there is no sponsor, nothing is drawn here and sponsorImageRef stays unused.
        sponsor ?.let {
            Column(
                modifier = Modifier
                    .padding(UefaTheme.dimens.spacing.m)
                    .constrainAs(sponsorImageRef) {
                        // Anchored to the parent's bottom-start corner, which the full-width image
                        // also covers, so the logo sits over the image's lower left.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        width = Dimension.fillToConstraints
                        height= Dimension.fillToConstraints
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The logo gets a fixed 50 by 30 dp box, and the xs2 top padding takes space from
                // inside that box; Fit scales the logo to the remaining space without cropping.
                Image(
                    painter = rememberAsyncImagePainter(sponsor.imageUrl),
                    contentDescription = null,
                    modifier = Modifier.size(50.dp, 30.dp).padding(top = UefaTheme.dimens.spacing.xs2),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
