/*
 * Walks an animation XML resource with a pull parser and builds the framework tween for each
 * element, adding the children of a set element to that AnimationSet. Any other tag is taken as a
 * class name and created by reflection through its (Context, AttributeSet) constructor.
 * parseAnimation returns null as well, so the built objects are reachable only through their
 * parent set.
 */
package app.helper;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AnimationInflater {

    // 只解析资源, 始终返回 null
    public static Animation inflate(Context c, int resource) throws Resources.NotFoundException {
        // An unknown resource id throws NotFoundException here, before the try block.
        XmlResourceParser parser = c.getResources().getAnimation(resource);
        try {
            // The AttributeSet is a live view of the parser, so each constructor reads the
            // attributes of whatever element the parser is on when it is called.
            AttributeSet attrs = Xml.asAttributeSet(parser);
            // Every Throwable is swallowed here, including the RuntimeException for a tag whose
            // class cannot be built; the parser is closed in both cases.
            parseAnimation(c, parser, null, attrs);
        } catch (Throwable t) {
        }
        parser.close();
        return null;
    }

    public static Animation parseAnimation(Context c, XmlPullParser parser, AnimationSet parent, AttributeSet attrs)
            throws XmlPullParserException, IOException {

        int type;
        // Recording the starting depth lets the loop stop at the end tag that closes this level,
        // not at the end tags of nested elements.
        int depth = parser.getDepth();

        // 每个节点都会更新此变量, 父 set 添加的是刚解析的节点
        Animation animation = null;

        // The loop runs until an END_TAG at or above the starting depth, or END_DOCUMENT; text,
        // comments and end tags of children are skipped below.
        while (((type = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > depth)
                && type != XmlPullParser.END_DOCUMENT) {

            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            String name = parser.getName();
            if (name.equals("set")) {
                animation = new AnimationSet(c, attrs);
                // The recursive call consumes the set's children up to its closing tag, so this
                // loop then resumes with the set's next sibling.
                parseAnimation(c, parser, (AnimationSet) animation, attrs);
            } else if (name.equals("alpha")) {
                animation = new AlphaAnimation(c, attrs);
            } else if (name.equals("scale")) {
                animation = new ScaleAnimation(c, attrs);
            } else if (name.equals("rotate")) {
                animation = new RotateAnimation(c, attrs);
            } else if (name.equals("translate")) {
                animation = new TranslateAnimation(c, attrs);
            } else {
                try {
                    // Example: a tag named after a class with a public (Context, AttributeSet)
                    // constructor is instantiated; any failure becomes a RuntimeException carrying
                    // the tag name.
                    animation = (Animation) Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(c, attrs);
                } catch (Exception ie) {
                    throw new RuntimeException(parser.getName() + " error:" + ie.getMessage());
                }
            }

            // The top-level call passes a null parent, so top-level elements are created but not
            // attached to anything.
            if (parent != null) {
                parent.addAnimation(animation);
            }

        }

        return null;

    }
}
