/*
 * Defines reusable Compose content lambdas that draw skeleton placeholders, stored as fixed values
 * on one object so callers can pass the same instances each time. Nine of them draw an identical
 * full-size box filled with themeColor(). The others stack SkeletonBlock, SkeletonSpacer and empty
 * spacing rows into column or row placeholders. Every size comes from ThemeColor.current() or
 * ButtonLocals.LocalDimensions, so the layouts change with those values rather than with fixed
 * numbers here. fillWidthContentE depends on columnPanelContent, which is declared above it and
 * passed on to v_2.a.
 */
package app.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.ThemeColor
import app.ui.utils.ButtonLocals
import d1.v_2
import w0.f_2

/**
 * Each val is initialised once, when the object is first accessed, so a reader gets the same
 * lambda instance on every access.
 */
internal object PreviewLambdas {
    /** Full-size box filled with the skeleton colour */
    val fillWidthContentA: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentB: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Full-size box filled with the skeleton colour */
    val paddedRowContent: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Skeleton column: a centred group of blocks between spacers, followed by two more blocks */
    val fillWidthContentD: @Composable ColumnScope.() -> Unit = {
        SkeletonSpacer()
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The parent column centres its children horizontally, so a block narrower than the
            // column, like this startWidth one, sits in the middle rather than at the start edge.
            SkeletonBlock(
                modifier = Modifier.width(ThemeColor.current().startWidth()).height(ThemeColor.current().height())
            )
            // A Row with no children and only a height draws nothing and acts as a vertical gap of
            // itemSize between the blocks around it.
            Row(modifier = Modifier.height(ThemeColor.current().itemSize())) {
            }
            // This block differs from the one above only in width, midWidth instead of startWidth,
            // and it is also centred.
            SkeletonBlock(
                modifier = Modifier.width(ThemeColor.current().midWidth()).height(ThemeColor.current().height())
            )
            // This is the same itemSize gap as before, placed between the midWidth block and the
            // full-width gap-height block.
            Row(modifier = Modifier.height(ThemeColor.current().itemSize())) {
            }
            // This block fills the column's width but takes its height from gap() rather than
            // height(), unlike the narrower blocks above it.
            SkeletonBlock(modifier = Modifier.fillMaxWidth().height(ThemeColor.current().gap()))
            // This is another itemSize gap, kept before the paired row so that row does not touch
            // the block above it.
            Row(modifier = Modifier.height(ThemeColor.current().itemSize())) {
            }
            // Two weighted blocks separated by a fixed-width gap
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // Both side blocks use weight(1f), so they split equally whatever width is left
                // after the fixed Box between them. If the row is given 300 dp and itemSize is 20
                // dp, each block is 140 dp wide.
                SkeletonBlock(modifier = Modifier.weight(1f).height(ThemeColor.current().gap()))
                // This empty Box has only a width, so it is a fixed horizontal gap of itemSize and
                // takes no share of the weighted space.
                Box(modifier = Modifier.width(ThemeColor.current().itemSize())) {
                }
                // This block mirrors the first side block, with the same weight and height, so the
                // two stay the same size.
                SkeletonBlock(modifier = Modifier.weight(1f).height(ThemeColor.current().gap()))
            }
        }
        SkeletonSpacer()
        SkeletonBlock(modifier = Modifier.fillMaxWidth().height(ThemeColor.current().height()))
        Row(modifier = Modifier.height(ThemeColor.current().itemSize())) {
        }
        SkeletonBlock(
            modifier = Modifier.width(ThemeColor.current().endWidth()).height(ThemeColor.current().height())
        )
        SkeletonSpacer()
    }

    /** Full-size box filled with the skeleton colour */
    val columnPanelContent: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Two spaced blocks, a gap row and a rounded panel holding [columnPanelContent] */
    val fillWidthContentE: @Composable ColumnScope.() -> Unit = {
        Row(
            horizontalArrangement = Arrangement.spacedBy(ThemeColor.current().spacing()),
        ) {
            // The two wideWidth blocks are spaced by spacing(), so the row's content is 2 ×
            // wideWidth + spacing wide. For example, 100 dp and 8 dp give 208 dp.
            SkeletonBlock(
                modifier = Modifier.width(ThemeColor.current().wideWidth()).height(ThemeColor.current().height())
            )
            // This block is identical to the one before it, so the pair lines up as two equal
            // columns.
            SkeletonBlock(
                modifier = Modifier.width(ThemeColor.current().wideWidth()).height(ThemeColor.current().height())
            )
        }
        Row(modifier = Modifier.height(ThemeColor.current().itemSize())) {
        }
        v_2.a(
            Modifier.height(ThemeColor.current().fullWidth()),
            f_2.a(ThemeColor.current().cornerRadius()),
            columnPanelContent,
        )
    }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentG: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Icon-sized skeleton block for a row */
    val fillWidthContentH: @Composable RowScope.() -> Unit = {
        SkeletonBlock(
            modifier =
                Modifier
                    .width(ButtonLocals.LocalDimensions.current.iconWidth())
                    .height(ButtonLocals.LocalDimensions.current.height()),
        )
    }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentI: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentJ: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Lazy list item showing the header skeleton */
    val columnSectionsContent: @Composable LazyItemScope.() -> Unit = { Header() }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentL: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }

    /** Full-size box filled with the skeleton colour */
    val fillWidthContentM: @Composable () -> Unit = {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(themeColor())
        )
    }
}
