/*
 * Checks two view helpers. FixedLineHeightSpan rewrites a line's font metrics to a fixed height.
 * PullEdgeEffect ignores pulls of 5% or less. The edge test installs GlowEdgeEffectShadow so that
 * Robolectric's EdgeEffect draws at all.
 */
package launcher

import android.graphics.Paint
import android.widget.EdgeEffect
import app.edge.PullEdgeEffect
import app.text.FixedLineHeightSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Robolectric's own EdgeEffect shadow turns edge effects off; this one keeps the plain glow, so pulls show. */
@Implements(EdgeEffect::class)
class GlowEdgeEffectShadow {
    @Implementation
    protected fun getCurrentEdgeEffectBehavior(): Int = 0
}

@RunWith(RobolectricTestRunner::class)
class TextEdgeTest {
    private fun lineOf(height: Float): List<Int> {
        // The starting line is 25 px from ascent -20 to descent 5, with top -22 and bottom 6;
        // chooseHeight rewrites these fields of fm in place.
        val fm = Paint.FontMetricsInt().apply { ascent = -20; descent = 5; top = -22; bottom = 6 }
        FixedLineHeightSpan(height).chooseHeight("x", 0, 1, 0, 25, fm)
        return listOf(fm.ascent, fm.descent, fm.top, fm.bottom)
    }

    @Test
    fun aFixedLineHeightShrinksFromTheTopAndGrowsWithTheOddPixelBelow() {
        // At 15 the 10 px cut comes off the top (ascent -20 to -10). At 30 the 5 extra px split as
        // 2 above (-22) and the odd 3 below (8). At 3 the ascent stops at 0 and the descent takes
        // the whole height. In every case top and bottom end equal to ascent and descent.
        assertEquals(listOf(-10, 5, -10, 5), lineOf(15f))
        assertEquals(listOf(-22, 8, -22, 8), lineOf(30f))
        assertEquals(listOf(0, 3, 0, 3), lineOf(3f))
    }

    @Test
    @Config(shadows = [GlowEdgeEffectShadow::class])
    fun pullsOfFivePercentOrLessShowNoEdge() {
        val edge = PullEdgeEffect(RuntimeEnvironment.getApplication())
        // Exactly 0.05 still shows nothing and 0.06 starts an edge, so only pulls strictly above
        // 5% count.
        edge.onPull(0.05f, 0.5f)
        assertTrue(edge.isFinished)
        edge.onPull(0.06f, 0.5f)
        assertFalse(edge.isFinished)
    }
}
