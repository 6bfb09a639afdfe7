/*
 * Holds, as fields, the views of one screen's layout so that screen code can reach them without
 * repeated lookups. These include a root ConstraintLayout, an app bar and toolbar, eight buttons,
 * icons, two progress bars, a tide chart and many text views. The constructor only stores each
 * argument in the field of the same name, and getRoot hands back the root to meet the ViewBinding
 * contract. No inflation or lookup happens here, so whoever builds the object must already have
 * found every view and must pass them in the constructor's exact order.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.appbar.AppBarLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, whose single method getRoot yields the view a host attaches or shows as
 * content. Every other member only keeps references handed in by the caller.
 */
public final class DetailScreenBinding2 implements ViewBinding {
   /**
    * The view returned by getRoot. It is private and final, so outside code reaches the tree
    * through getRoot and the root cannot change after construction.
    */
   private final ConstraintLayout rootView;
   /**
    * Public final fields are the handles screen code uses. Each is fixed once the constructor
    * runs, so a binding cannot be re-pointed at other views later.
    */
   public final AppBarLayout appBar;
   /**
    * The barriers, cards, dividers, guidelines and other private fields are set only by the
    * constructor, and code outside this class cannot read them.
    */
   private Barrier leftPanel;
   private Barrier rightPanel;
   private Barrier bottomPanel;
   private CardView headerItem;
   private CardView bodyItem;
   private CardView footerItem;
   public final ConstraintLayout contentContainer;
   private View topDivider;
   private View bottomDivider;
   public final MaterialButton button1;
   public final MaterialButton button2;
   public final MaterialButton button3;
   public final MaterialButton button4;
   public final MaterialButton button5;
   public final MaterialButton button6;
   public final MaterialButton button7;
   public final MaterialButton button8;
   private Guideline statusView1;
   private Guideline statusView2;
   private Guideline statusView3;
   private Guideline statusView4;
   private Guideline statusView5;
   public final ImageView iconView;
   private ImageView stackedIcon;
   private ImageView splitIcon;
   public final ImageView searchIcon;
   private ImageView primaryIcon;
   private ImageView hideIcon;
   public final ProgressBar progressBar;
   private ProgressBar progressIndicator;
   /**
    * TideChartView is not imported, so it is declared in this package rather than being a platform
    * widget. It is bound like every other view.
    */
   public final TideChartView tideChart;
   /**
    * The screen's toolbar is exposed under the name actionView. Its type is the androidx appcompat
    * Toolbar, not the platform one.
    */
   public final Toolbar actionView;
   private TextView customTitle;
   private TextView visibilityLabel;
   public final TextView queueText;
   public final TextView controllerText;
   private TextView menuTitle;
   private TextView hideText;
   public final TextView resultText;
   public final TextView tokenText;
   public final TextView volumeText;
   private TextView tabsText;
   public final TextView decorText;
   public final TextView keepText;
   public final TextView stateText;
   private TextView preparedText;
   public final TextView contentText;
   public final TextView customText;
   public final TextView createText;
   private TextView logoText;
   public final TextView contextText;
   public final TextView titleText;
   private TextView windowTitleText;
   public final TextView positiveText;
   public final TextView negativeText;
   private TextView actionModeText;
   public final TextView progressText;
   public final TextView backgroundText;
   private TextView overlayText;
   public final TextView viewText;
   private TextView callbackText;
   private TextView uiText;
   public final TextView checkedText;

   /**
    * Takes 65 arguments: 31 TextView, 8 MaterialButton, 6 ImageView, 5 Guideline, 3 Barrier, 3
    * CardView, 2 ConstraintLayout, 2 plain View and single others. Because so many share a type, the
    * compiler cannot catch a shifted or swapped argument. The order here must match every call
    * site exactly.
    */
   public DetailScreenBinding2(
      ConstraintLayout rootView,
      AppBarLayout appBar,
      Barrier leftPanel,
      Barrier rightPanel,
      Barrier bottomPanel,
      CardView headerItem,
      CardView bodyItem,
      CardView footerItem,
      ConstraintLayout contentContainer,
      View topDivider,
      View bottomDivider,
      MaterialButton button1,
      MaterialButton button2,
      MaterialButton button3,
      MaterialButton button4,
      MaterialButton button5,
      MaterialButton button6,
      MaterialButton button7,
      MaterialButton button8,
      Guideline statusView1,
      Guideline statusView2,
      Guideline statusView3,
      Guideline statusView4,
      Guideline statusView5,
      ImageView iconView,
      ImageView stackedIcon,
      ImageView splitIcon,
      ImageView searchIcon,
      ImageView primaryIcon,
      ImageView hideIcon,
      ProgressBar progressBar,
      ProgressBar progressIndicator,
      TideChartView tideChart,
      Toolbar actionView,
      TextView customTitle,
      TextView visibilityLabel,
      TextView queueText,
      TextView controllerText,
      TextView menuTitle,
      TextView hideText,
      TextView resultText,
      TextView tokenText,
      TextView volumeText,
      TextView tabsText,
      TextView decorText,
      TextView keepText,
      TextView stateText,
      TextView preparedText,
      TextView contentText,
      TextView customText,
      TextView createText,
      TextView logoText,
      TextView contextText,
      TextView titleText,
      TextView windowTitleText,
      TextView positiveText,
      TextView negativeText,
      TextView actionModeText,
      TextView progressText,
      TextView backgroundText,
      TextView overlayText,
      TextView viewText,
      TextView callbackText,
      TextView uiText,
      TextView checkedText
   ) {
      // Each assignment copies a reference, not a view. No argument is checked, so a null passed
      // in is stored as is and only shows up when a caller touches that field.
      this.rootView = rootView;
      this.appBar = appBar;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.bottomPanel = bottomPanel;
      this.headerItem = headerItem;
      this.bodyItem = bodyItem;
      this.footerItem = footerItem;
      this.contentContainer = contentContainer;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
      this.button1 = button1;
      this.button2 = button2;
      this.button3 = button3;
      this.button4 = button4;
      this.button5 = button5;
      this.button6 = button6;
      this.button7 = button7;
      this.button8 = button8;
      this.statusView1 = statusView1;
      this.statusView2 = statusView2;
      this.statusView3 = statusView3;
      this.statusView4 = statusView4;
      this.statusView5 = statusView5;
      this.iconView = iconView;
      this.stackedIcon = stackedIcon;
      this.splitIcon = splitIcon;
      this.searchIcon = searchIcon;
      this.primaryIcon = primaryIcon;
      this.hideIcon = hideIcon;
      this.progressBar = progressBar;
      this.progressIndicator = progressIndicator;
      this.tideChart = tideChart;
      this.actionView = actionView;
      this.customTitle = customTitle;
      this.visibilityLabel = visibilityLabel;
      this.queueText = queueText;
      this.controllerText = controllerText;
      this.menuTitle = menuTitle;
      this.hideText = hideText;
      this.resultText = resultText;
      this.tokenText = tokenText;
      this.volumeText = volumeText;
      this.tabsText = tabsText;
      this.decorText = decorText;
      this.keepText = keepText;
      this.stateText = stateText;
      this.preparedText = preparedText;
      this.contentText = contentText;
      this.customText = customText;
      this.createText = createText;
      this.logoText = logoText;
      this.contextText = contextText;
      this.titleText = titleText;
      this.windowTitleText = windowTitleText;
      this.positiveText = positiveText;
      this.negativeText = negativeText;
      this.actionModeText = actionModeText;
      this.progressText = progressText;
      this.backgroundText = backgroundText;
      this.overlayText = overlayText;
      this.viewText = viewText;
      this.callbackText = callbackText;
      this.uiText = uiText;
      this.checkedText = checkedText;
   }

   /**
    * Returns the first constructor argument unchanged. Whatever view was passed there is what
    * hosts receive as the screen's content.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
