/*
 * Robolectric tests for AnimFactory.playTranslateScale and AnimationInflater. The first test
 * checks which properties the animator set animates. The second parses an anim resource into an
 * AnimationSet, checks the set's children, and checks that an unknown id throws.
 */
package app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import com.cg.sdw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** app.helper's animation builders: the animator set and the XML animation parser. */
@RunWith(RobolectricTestRunner.class)
public class AnimHelpersTest {

    @Test
    public void translateScaleMovesAsWellAsScales() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The arguments are the view, 300, 0 and 20, followed by two 1-to-0.5 pairs. The set is
        // expected to hold three ObjectAnimators, one of them on translationY.
        AnimatorSet set = AnimFactory.playTranslateScale(view, 300, 0, 20, 1, 0.5f, 1, 0.5f);
        List<String> properties = new ArrayList<>();
        // Each child is cast to ObjectAnimator, so a child of any other Animator type fails the
        // test with ClassCastException.
        for (Animator child : set.getChildAnimations()) {
            properties.add(((ObjectAnimator) child).getPropertyName());
        }
        assertEquals(3, properties.size());
        assertTrue(properties.contains("translationY"));
    }

    @Test
    public void parserAddsEachChildToItsSetAndMissingIdsAreNotFound() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        XmlResourceParser parser = context.getResources().getAnimation(R.anim.success_mask_layout_1);
        AnimationSet parent = new AnimationSet(false);
        // parseAnimation adds what it reads to parent. The resource's root is expected to be a
        // set, which becomes parent's first child, holding an alpha and then a scale animation.
        AnimationInflater.parseAnimation(context, parser, parent, Xml.asAttributeSet(parser));
        // The parser is closed right after parsing; the checks that follow use only the built
        // animations.
        parser.close();
        AnimationSet set = (AnimationSet) parent.getAnimations().get(0);
        assertEquals(2, set.getAnimations().size());
        assertTrue(set.getAnimations().get(0) instanceof AlphaAnimation);
        assertTrue(set.getAnimations().get(1) instanceof ScaleAnimation);

        // The test expects this id to name no animation resource, so inflate must throw
        // NotFoundException rather than return null.
        assertThrows(Resources.NotFoundException.class, () -> AnimationInflater.inflate(context, 0x7f7f0000));
    }
}
