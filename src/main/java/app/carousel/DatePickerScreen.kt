/*
 * Lays out a pull-to-refresh screen where the main content fills the whole area, with a gradient
 * and a header row stacked on top of it. Children of the Box draw in order, so content is painted
 * first and the gradient, header and date picker cover its top. The date picker is shown only when
 * a date is selected. Picking another date is passed back out through onDateChange.
 */
package app.carousel

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.button.swipeRefreshIndicator
import app.sheet.VnuDatePicker
import app.sheet.VnuDatePickerItem
import app.sheet.MenuItem
import app.ui.card.NavHeaderHeight
import app.ui.card.HeaderLayout.rememberNavHeaderHeight
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import theme.LocalColors

@SuppressLint("NewApi")
@Composable
fun DatePickerContent(
    brand: VnuEpgDatePickerBrand,
    onRefresh: () -> Unit,
    dates: List<VnuDatePickerItem>,
    selectedDate: VnuDatePickerItem?,
    onDateChange: (VnuDatePickerItem) -> Unit,
    headerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The refresh state starts as not refreshing and this function never sets it, so a pull
    // gesture only reaches onRefresh.
    val refreshState = rememberSwipeRefreshState(isRefreshing = false)
    val navHeader = rememberNavHeaderHeight()
    swipeRefreshIndicator(refreshState, onRefresh, false) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopCenter
        ) {
            content()

            // Gradient backdrop behind the header
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(navHeader.heightInsets)
                    .background(
                        Brush.verticalGradient(
                            0.95f to LocalColors.current.headerGradientStartColor,
                            1.0f to LocalColors.current.headerGradientEndColor
                        )
                    )
            )

            Column(
                modifier = Modifier.statusBarsPadding()
            ) {
                Box(
                    modifier = Modifier
                        .height(navHeader.height)
                        .fillMaxWidth()
                ) {
                    headerContent()

                    // With no selected date, only headerContent fills the header row. A null
                    // brandTitle is shown as an empty title.
                    if (selectedDate != null) {
                        VnuDatePicker(
                            MenuItem.DatePicker(
                                brand.brandTitle ?: "",
                                brand.logo,
                                selectedDate,
                                dates,
                                onDateChange
                            ),
                            Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
    }
}
