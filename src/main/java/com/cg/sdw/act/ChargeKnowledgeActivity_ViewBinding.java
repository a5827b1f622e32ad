/*
 * Connects a ChargeKnowledgeActivity to its layout. The constructor finds each view by resource
 * ID, stores it in a field of the activity, and attaches a click listener to the back area. unbind
 * reverses this by clearing the same fields and detaching that listener. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any root it is
 * given, so the layout must already be in place before either runs. A binding can be unbound only
 * once, and a second call throws.
 */
package com.cg.sdw.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import app.ui.binding.ChargeKnowledgeClickListener;

import com.cg.sdw.R;

public class ChargeKnowledgeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  public ChargeKnowledgeActivity target;

  /**
   * Kept so unbind can remove the back area's click listener even after the activity's own
   * mLayBack field has been cleared.
   */
  public View layBackView;

  @UiThread
  public ChargeKnowledgeActivity_ViewBinding(ChargeKnowledgeActivity target) {
    // Uses the whole window as the search root, so this works only after setContentView has
    // attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeKnowledgeActivity_ViewBinding(final ChargeKnowledgeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the quoted
    // description, if the ID is absent from source or the view is not of the given class. Binding
    // stops at the first failure.
    target.mImgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mImgBack'", ImageView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // The back area is fetched as a plain View first. That one instance can then be cast for the
    // field, remembered in layBackView and given a listener. The description names both the field
    // and the handler method for error messages.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'mLayBack' and method 'onViewClicked'");
    target.mLayBack = Utils.castView(view, R.id.lay_back, "field 'mLayBack'", RelativeLayout.class);
    layBackView = view;
    // The listener is built with both this binding and the activity.
    view.setOnClickListener(new ChargeKnowledgeClickListener(this, target));
    target.mLlLayTitle = Utils.findRequiredViewAsType(source, R.id.ll_lay_title, "field 'mLlLayTitle'", RelativeLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    target.mChargeHelpTitle = Utils.findRequiredViewAsType(source, R.id.charge_help_title, "field 'mChargeHelpTitle'", LinearLayout.class);
    target.mTextView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'mTextView2'", TextView.class);
    target.mTextView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'mTextView4'", TextView.class);
    target.mTextView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'mTextView6'", TextView.class);
    target.mTextView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'mTextView8'", TextView.class);
    target.mTextView9 = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'mTextView9'", TextView.class);
    target.mTextView10 = Utils.findRequiredViewAsType(source, R.id.textView10, "field 'mTextView10'", TextView.class);
    target.mChargeHelpOtherProblems = Utils.findRequiredViewAsType(source, R.id.charge_help_other_problems, "field 'mChargeHelpOtherProblems'", LinearLayout.class);
    target.mTextView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'mTextView3'", TextView.class);
    target.mTextView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'mTextView5'", TextView.class);
    target.mTextView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'mTextView7'", TextView.class);
    target.mTextView11 = Utils.findRequiredViewAsType(source, R.id.textView11, "field 'mTextView11'", TextView.class);
    target.mScrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'mScrollView1'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeKnowledgeActivity target = this.target;
    // Reading target and then clearing it makes the binding one-shot: a second unbind fails here
    // instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgBack = null;
    target.mTxtTitle = null;
    target.mLayBack = null;
    target.mLlLayTitle = null;
    target.mTextView1 = null;
    target.mChargeHelpTitle = null;
    target.mTextView2 = null;
    target.mTextView4 = null;
    target.mTextView6 = null;
    target.mTextView8 = null;
    target.mTextView9 = null;
    target.mTextView10 = null;
    target.mChargeHelpOtherProblems = null;
    target.mTextView3 = null;
    target.mTextView5 = null;
    target.mTextView7 = null;
    target.mTextView11 = null;
    target.mScrollView1 = null;

    // Detaching the listener drops the view's reference to it, and through it the references to
    // this binding and the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
