/*
 * Holds one int identifier per style or theme name, as public constants that other code reads by
 * field name, for example R$style.AppTheme, wherever a style is wanted as a number. No state is
 * kept and no call order matters: the class has no methods and no instance, and each member is a
 * static final int with a literal value. Java copies such constant values into each class that
 * reads them when that class is compiled, so a value edited here reaches a caller only once the
 * caller is rebuilt. In many places the numbers do not follow declaration order, so code should
 * name the exact field it needs and never reach a style by adding to a neighbour's value.
 */
package com.prilavel.badesaba;

/**
 * The class is final, so no subclass can declare a same-named field that hides one of these
 * constants. Reading R$style.X therefore always resolves to the value written here. The dollar
 * sign is a legal Java identifier character, so source code has to spell the class name with it
 * exactly.
 */
public final class R$style {

    /**
     * The only constructor is private and is never called here, so code outside the class cannot
     * create an instance. None would be of use anyway, because every member is a static constant
     * read through the class name.
     */
    private R$style() {}

    /**
     * Declared first but not lowest: App_Theme_Light is 2131951629, which is 13 above
     * AVLoadingIndicatorView at 2131951616, declared two fields further down. Declaration position
     * and numeric position part ways right from the start.
     */
    public static final int App_Theme_Light = 2131951629;
    /**
     * AnimationHint, 2131951628, sits exactly one below App_Theme_Light even though it is declared
     * after it. Swapping the two names in a caller picks a different, adjacent style, and the
     * compiler cannot catch that because both are plain ints.
     */
    public static final int AnimationHint = 2131951628;
    /**
     * The three AVLoadingIndicatorView constants take 2131951616, 2131951617 and 2131951618: the
     * bare name first, then _Large, then _Small. This is the lowest run in the class, and
     * AVLoadingIndicatorView itself holds its smallest value.
     */
    public static final int AVLoadingIndicatorView = 2131951616;
    public static final int AVLoadingIndicatorView_Large = 2131951617;
    public static final int AVLoadingIndicatorView_Small = 2131951618;
    /**
     * The AlertDialog_AppCompat pair continues straight on from AVLoadingIndicatorView_Small,
     * taking 2131951619 for the plain name and 2131951620 for the _Light variant.
     */
    public static final int AlertDialog_AppCompat = 2131951619;
    public static final int AlertDialog_AppCompat_Light = 2131951620;
    /**
     * The seven Animation_ constants run from 2131951621 to 2131951627 in the order they are
     * declared, and the AnimationHint value 2131951628 follows them. So within the numbering,
     * names that go on with an underscore after "Animation" come before the one that goes on with
     * a letter.
     */
    public static final int Animation_AppCompat_Dialog = 2131951621;
    public static final int Animation_AppCompat_DropDownUp = 2131951622;
    public static final int Animation_AppCompat_Tooltip = 2131951623;
    public static final int Animation_Design_BottomSheetDialog = 2131951624;
    public static final int Animation_Material3_BottomSheetDialog = 2131951625;
    public static final int Animation_Material3_SideSheetDialog = 2131951626;
    public static final int Animation_MaterialComponents_BottomSheetDialog = 2131951627;
    /**
     * AppBaseTheme at 2131951630 picks up immediately after App_Theme_Light at 2131951629, and the
     * run continues through AppBottomSheetDialogTheme 2131951631 and AppCompatAlertDialogStyle
     * 2131951632.
     */
    public static final int AppBaseTheme = 2131951630;
    public static final int AppBottomSheetDialogTheme = 2131951631;
    public static final int AppCompatAlertDialogStyle = 2131951632;
    /**
     * AppTheme, 2131951633, is a separate constant from App_Theme_Light, 2131951629, and from
     * Base_Theme_AppCompat further down. Names that look alike here still hold unrelated values,
     * so a caller must use the exact field name it means.
     */
    public static final int AppTheme = 2131951633;

    /**
     * The Base_ family begins at 2131951634, one above AppTheme, and runs without a gap up to
     * Base_Widget_MaterialComponents_TextView at 2131951905. Inside it, several sub-blocks are
     * declared in a different order from their numbers.
     */
    public static final int Base_AlertDialog_AppCompat = 2131951634;
    public static final int Base_AlertDialog_AppCompat_Light = 2131951635;
    public static final int Base_Animation_AppCompat_Dialog = 2131951636;
    public static final int Base_Animation_AppCompat_DropDownUp = 2131951637;
    public static final int Base_Animation_AppCompat_Tooltip = 2131951638;
    /**
     * Base_CardView is 2131951639 and is distinct from CardView, declared later at 2131951939. The
     * two differ by exactly 300, which is coincidence of position rather than a rule any code may
     * rely on.
     */
    public static final int Base_CardView = 2131951639;
    /**
     * This pair is declared in the reverse of its numeric order:
     * Base_DialogWindowTitleBackground_AppCompat holds 2131951641 and
     * Base_DialogWindowTitle_AppCompat, declared next, holds 2131951640. The name that goes on
     * with an underscore gets the lower number.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2131951641;
    public static final int Base_DialogWindowTitle_AppCompat = 2131951640;
    /**
     * Numbering resumes from the higher member of the swapped pair above: the three
     * Base_MaterialAlertDialog_MaterialComponents_Title constants take 2131951642, 2131951643 and
     * 2131951644, in the order Icon, Panel, Text.
     */
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2131951642;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2131951643;
    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2131951644;
    /**
     * From here through Base_TextAppearance_Widget_AppCompat_Toolbar_Title, 53 Base_TextAppearance
     * fields hold the 53 values 2131951645 to 2131951697 in exactly their declared order. It is
     * one of the longer stretches where reading down the declarations also reads up the numbers.
     */
    public static final int Base_TextAppearance_AppCompat = 2131951645;
    public static final int Base_TextAppearance_AppCompat_Body1 = 2131951646;
    public static final int Base_TextAppearance_AppCompat_Body2 = 2131951647;
    public static final int Base_TextAppearance_AppCompat_Button = 2131951648;
    public static final int Base_TextAppearance_AppCompat_Caption = 2131951649;
    public static final int Base_TextAppearance_AppCompat_Display1 = 2131951650;
    public static final int Base_TextAppearance_AppCompat_Display2 = 2131951651;
    public static final int Base_TextAppearance_AppCompat_Display3 = 2131951652;
    public static final int Base_TextAppearance_AppCompat_Display4 = 2131951653;
    public static final int Base_TextAppearance_AppCompat_Headline = 2131951654;
    public static final int Base_TextAppearance_AppCompat_Inverse = 2131951655;
    public static final int Base_TextAppearance_AppCompat_Large = 2131951656;
    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2131951657;
    /**
     * The Base_TextAppearance_AppCompat_Light group has only these two PopupMenu entries,
     * 2131951658 and 2131951659. The unprefixed TextAppearance_AppCompat_Light group further down
     * also has SearchResult entries with no Base_ counterpart declared in this class.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131951658;
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131951659;
    public static final int Base_TextAppearance_AppCompat_Medium = 2131951660;
    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2131951661;
    public static final int Base_TextAppearance_AppCompat_Menu = 2131951662;
    public static final int Base_TextAppearance_AppCompat_SearchResult = 2131951663;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2131951664;
    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2131951665;
    public static final int Base_TextAppearance_AppCompat_Small = 2131951666;
    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2131951667;
    public static final int Base_TextAppearance_AppCompat_Subhead = 2131951668;
    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2131951669;
    public static final int Base_TextAppearance_AppCompat_Title = 2131951670;
    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2131951671;
    public static final int Base_TextAppearance_AppCompat_Tooltip = 2131951672;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131951673;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131951674;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131951675;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2131951676;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131951677;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131951678;
    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2131951679;
    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2131951680;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131951681;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2131951682;
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2131951683;
    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2131951684;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131951685;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131951686;
    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131951687;
    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2131951688;
    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131951689;
    /**
     * Base_TextAppearance_Material3_Search at 2131951690 is the only Material3 entry among the
     * Base_TextAppearance constants. It sits between the last AppCompat widget entry, 2131951689,
     * and the MaterialComponents entries starting at 2131951691.
     */
    public static final int Base_TextAppearance_Material3_Search = 2131951690;
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2131951691;
    public static final int Base_TextAppearance_MaterialComponents_Button = 2131951692;
    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2131951693;
    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2131951694;
    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131951695;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131951696;
    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2131951697;
    /**
     * The 17 Base_ThemeOverlay constants are declared ahead of the Base_Theme ones but are
     * numbered after them, 2131951739 to 2131951755. The Base_Theme constants declared below take
     * 2131951698 to 2131951738, so the overlay block starts one past the last Base_Theme value.
     */
    public static final int Base_ThemeOverlay_AppCompat = 2131951739;
    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2131951740;
    public static final int Base_ThemeOverlay_AppCompat_Dark = 2131951741;
    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2131951742;
    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2131951743;
    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2131951744;
    public static final int Base_ThemeOverlay_AppCompat_Light = 2131951745;
    public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 2131951746;
    public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 2131951747;
    public static final int Base_ThemeOverlay_Material3_Dialog = 2131951748;
    public static final int Base_ThemeOverlay_Material3_SideSheetDialog = 2131951749;
    public static final int Base_ThemeOverlay_Material3_TextInputEditText = 2131951750;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2131951751;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951752;
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131951753;
    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131951754;
    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951755;
    /**
     * The 41 Base_Theme constants span 2131951698 to 2131951738. Within the span the values skip
     * around a little wherever a DialogWhenLarge name is declared among the Dialog_ names, as the
     * next entries show.
     */
    public static final int Base_Theme_AppCompat = 2131951698;
    public static final int Base_Theme_AppCompat_CompactMenu = 2131951699;
    public static final int Base_Theme_AppCompat_Dialog = 2131951700;
    /**
     * Base_Theme_AppCompat_DialogWhenLarge is 2131951704, declared before Dialog_Alert 2131951701,
     * Dialog_FixedSize 2131951702 and Dialog_MinWidth 2131951703. The underscore-continued Dialog_
     * names fill the numbers first, and DialogWhenLarge comes after them.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2131951704;
    public static final int Base_Theme_AppCompat_Dialog_Alert = 2131951701;
    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2131951702;
    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2131951703;
    public static final int Base_Theme_AppCompat_Light = 2131951705;
    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2131951706;
    public static final int Base_Theme_AppCompat_Light_Dialog = 2131951707;
    /**
     * The same ordering repeats for the Light variants: Base_Theme_AppCompat_Light_DialogWhenLarge
     * is 2131951711, three above Light_Dialog_Alert at 2131951708, although it is declared before
     * it.
     */
    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2131951711;
    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2131951708;
    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2131951709;
    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2131951710;
    /**
     * The Base_Theme_Material3 constants take 2131951712 to 2131951719, four Dark entries followed
     * by four Light entries with the same suffixes. Each Light entry is exactly four above its
     * Dark twin; for example, Dark_Dialog 2131951714 plus 4 gives Light_Dialog 2131951718.
     */
    public static final int Base_Theme_Material3_Dark = 2131951712;
    public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 2131951713;
    public static final int Base_Theme_Material3_Dark_Dialog = 2131951714;
    public static final int Base_Theme_Material3_Dark_SideSheetDialog = 2131951715;
    public static final int Base_Theme_Material3_Light = 2131951716;
    public static final int Base_Theme_Material3_Light_BottomSheetDialog = 2131951717;
    public static final int Base_Theme_Material3_Light_Dialog = 2131951718;
    public static final int Base_Theme_Material3_Light_SideSheetDialog = 2131951719;
    /**
     * The Base_Theme_MaterialComponents constants run from 2131951720. Bridge variants get their
     * own numbers next to their plain names, so Base_Theme_MaterialComponents 2131951720 and
     * Base_Theme_MaterialComponents_Bridge 2131951721 are different styles as far as any caller is
     * concerned.
     */
    public static final int Base_Theme_MaterialComponents = 2131951720;
    public static final int Base_Theme_MaterialComponents_Bridge = 2131951721;
    public static final int Base_Theme_MaterialComponents_CompactMenu = 2131951722;
    public static final int Base_Theme_MaterialComponents_Dialog = 2131951723;
    /**
     * Base_Theme_MaterialComponents_DialogWhenLarge holds 2131951728, after the four Dialog_ names
     * declared below it at 2131951724 to 2131951727. This matches the DialogWhenLarge placement in
     * the AppCompat group above.
     */
    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2131951728;
    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2131951724;
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2131951725;
    public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2131951726;
    public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2131951727;
    public static final int Base_Theme_MaterialComponents_Light = 2131951729;
    public static final int Base_Theme_MaterialComponents_Light_Bridge = 2131951730;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2131951731;
    public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951732;
    public static final int Base_Theme_MaterialComponents_Light_Dialog = 2131951733;
    /**
     * Base_Theme_MaterialComponents_Light_DialogWhenLarge holds 2131951738, the highest Base_Theme
     * value. Light_Dialog_MinWidth, declared last in the group, holds 2131951737.
     */
    public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2131951738;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2131951734;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951735;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2131951736;
    public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2131951737;
    /**
     * The V14 group follows the Base_ThemeOverlay block numerically. Its six ThemeOverlay entries,
     * 2131951773 to 2131951778, are declared first but numbered after the seventeen V14 Theme
     * entries at 2131951756 to 2131951772.
     */
    public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 2131951773;
    public static final int Base_V14_ThemeOverlay_Material3_SideSheetDialog = 2131951774;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951775;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2131951776;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2131951777;
    public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131951778;
    /**
     * Base_V14_Theme_Material3_Dark at 2131951756 is one above
     * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog at 2131951755, the highest
     * Base_ThemeOverlay value. The V14 numbering begins where the overlay block ends.
     */
    public static final int Base_V14_Theme_Material3_Dark = 2131951756;
    public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 2131951757;
    public static final int Base_V14_Theme_Material3_Dark_Dialog = 2131951758;
    public static final int Base_V14_Theme_Material3_Dark_SideSheetDialog = 2131951759;
    public static final int Base_V14_Theme_Material3_Light = 2131951760;
    public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 2131951761;
    public static final int Base_V14_Theme_Material3_Light_Dialog = 2131951762;
    public static final int Base_V14_Theme_Material3_Light_SideSheetDialog = 2131951763;
    public static final int Base_V14_Theme_MaterialComponents = 2131951764;
    public static final int Base_V14_Theme_MaterialComponents_Bridge = 2131951765;
    public static final int Base_V14_Theme_MaterialComponents_Dialog = 2131951766;
    public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2131951767;
    public static final int Base_V14_Theme_MaterialComponents_Light = 2131951768;
    public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2131951769;
    public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131951770;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2131951771;
    public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2131951772;
    /**
     * Base_V14_Widget_MaterialComponents_AutoCompleteTextView is 2131951779, just past the highest
     * V14 overlay value 2131951778. It is the only V14 widget constant declared here.
     */
    public static final int Base_V14_Widget_MaterialComponents_AutoCompleteTextView = 2131951779;
    /**
     * For V21, the four ThemeOverlay entries again come first in the source but take 2131951788 to
     * 2131951791, after the eight V21 Theme entries at 2131951780 to 2131951787.
     */
    public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2131951788;
    public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 2131951789;
    public static final int Base_V21_ThemeOverlay_Material3_SideSheetDialog = 2131951790;
    public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131951791;
    public static final int Base_V21_Theme_AppCompat = 2131951780;
    public static final int Base_V21_Theme_AppCompat_Dialog = 2131951781;
    public static final int Base_V21_Theme_AppCompat_Light = 2131951782;
    public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2131951783;
    public static final int Base_V21_Theme_MaterialComponents = 2131951784;
    public static final int Base_V21_Theme_MaterialComponents_Dialog = 2131951785;
    public static final int Base_V21_Theme_MaterialComponents_Light = 2131951786;
    public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2131951787;
    /**
     * The V22, V23, V24, V26 and V28 groups follow one another from 2131951792 to 2131951804, two
     * to four constants each, in the order they are declared.
     */
    public static final int Base_V22_Theme_AppCompat = 2131951792;
    public static final int Base_V22_Theme_AppCompat_Light = 2131951793;
    public static final int Base_V23_Theme_AppCompat = 2131951794;
    public static final int Base_V23_Theme_AppCompat_Light = 2131951795;
    public static final int Base_V24_Theme_Material3_Dark = 2131951796;
    public static final int Base_V24_Theme_Material3_Dark_Dialog = 2131951797;
    public static final int Base_V24_Theme_Material3_Light = 2131951798;
    public static final int Base_V24_Theme_Material3_Light_Dialog = 2131951799;
    public static final int Base_V26_Theme_AppCompat = 2131951800;
    public static final int Base_V26_Theme_AppCompat_Light = 2131951801;
    public static final int Base_V26_Widget_AppCompat_Toolbar = 2131951802;
    /**
     * Base_V28_Theme_AppCompat_Light at 2131951804 precedes every V7 constant in the numbering:
     * the V7 values start at 2131951805. The numbering compares these names character by
     * character, so "V7" comes after "V28" because 7 is greater than 2, not because seven is
     * greater than twenty-eight.
     */
    public static final int Base_V28_Theme_AppCompat = 2131951803;
    public static final int Base_V28_Theme_AppCompat_Light = 2131951804;
    /**
     * Base_V7_ThemeOverlay_AppCompat_Dialog is 2131951809, declared before the four V7 Theme
     * entries at 2131951805 to 2131951808. The ThemeOverlay-after-Theme placement seen in the V14
     * and V21 groups holds here too.
     */
    public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2131951809;
    public static final int Base_V7_Theme_AppCompat = 2131951805;
    public static final int Base_V7_Theme_AppCompat_Dialog = 2131951806;
    public static final int Base_V7_Theme_AppCompat_Light = 2131951807;
    public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2131951808;
    /**
     * The three V7 widget constants take 2131951810 to 2131951812, and the Base_Widget_AppCompat
     * run begins right after at 2131951813.
     */
    public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2131951810;
    public static final int Base_V7_Widget_AppCompat_EditText = 2131951811;
    public static final int Base_V7_Widget_AppCompat_Toolbar = 2131951812;
    /**
     * Base_Widget_AppCompat runs from 2131951813 to
     * Base_Widget_AppCompat_Toolbar_Button_Navigation at 2131951870. Apart from the button-bar
     * pair below, reading down these declarations also reads up the numbers.
     */
    public static final int Base_Widget_AppCompat_ActionBar = 2131951813;
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 2131951814;
    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2131951815;
    public static final int Base_Widget_AppCompat_ActionBar_TabText = 2131951816;
    public static final int Base_Widget_AppCompat_ActionBar_TabView = 2131951817;
    public static final int Base_Widget_AppCompat_ActionButton = 2131951818;
    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2131951819;
    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2131951820;
    public static final int Base_Widget_AppCompat_ActionMode = 2131951821;
    public static final int Base_Widget_AppCompat_ActivityChooserView = 2131951822;
    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2131951823;
    public static final int Base_Widget_AppCompat_Button = 2131951824;
    /**
     * Base_Widget_AppCompat_ButtonBar and its AlertDialog variant hold 2131951830 and 2131951831,
     * declared before the five Button_ variants at 2131951825 to 2131951829. Once again the
     * underscore-continued name takes the lower numbers.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 2131951830;
    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2131951831;
    public static final int Base_Widget_AppCompat_Button_Borderless = 2131951825;
    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2131951826;
    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131951827;
    public static final int Base_Widget_AppCompat_Button_Colored = 2131951828;
    public static final int Base_Widget_AppCompat_Button_Small = 2131951829;
    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2131951832;
    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2131951833;
    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2131951834;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2131951835;
    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2131951836;
    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2131951837;
    public static final int Base_Widget_AppCompat_EditText = 2131951838;
    public static final int Base_Widget_AppCompat_ImageButton = 2131951839;
    public static final int Base_Widget_AppCompat_Light_ActionBar = 2131951840;
    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2131951841;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2131951842;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2131951843;
    /**
     * Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse at 2131951844 is the only Inverse
     * entry in this Base_ widget group. The unprefixed Widget_AppCompat_Light group further down
     * declares several more Inverse constants with no Base_ counterpart.
     */
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131951844;
    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2131951845;
    public static final int Base_Widget_AppCompat_Light_PopupMenu = 2131951846;
    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2131951847;
    public static final int Base_Widget_AppCompat_ListMenuView = 2131951848;
    public static final int Base_Widget_AppCompat_ListPopupWindow = 2131951849;
    public static final int Base_Widget_AppCompat_ListView = 2131951850;
    public static final int Base_Widget_AppCompat_ListView_DropDown = 2131951851;
    public static final int Base_Widget_AppCompat_ListView_Menu = 2131951852;
    public static final int Base_Widget_AppCompat_PopupMenu = 2131951853;
    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2131951854;
    public static final int Base_Widget_AppCompat_PopupWindow = 2131951855;
    public static final int Base_Widget_AppCompat_ProgressBar = 2131951856;
    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2131951857;
    public static final int Base_Widget_AppCompat_RatingBar = 2131951858;
    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2131951859;
    public static final int Base_Widget_AppCompat_RatingBar_Small = 2131951860;
    public static final int Base_Widget_AppCompat_SearchView = 2131951861;
    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2131951862;
    public static final int Base_Widget_AppCompat_SeekBar = 2131951863;
    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2131951864;
    public static final int Base_Widget_AppCompat_Spinner = 2131951865;
    public static final int Base_Widget_AppCompat_Spinner_Underlined = 2131951866;
    public static final int Base_Widget_AppCompat_TextView = 2131951867;
    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2131951868;
    public static final int Base_Widget_AppCompat_Toolbar = 2131951869;
    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2131951870;
    /**
     * Base_Widget_Design_TabLayout at 2131951871 separates the AppCompat widgets, which end at
     * 2131951870, from the Material3 widgets, which begin at 2131951872.
     */
    public static final int Base_Widget_Design_TabLayout = 2131951871;
    /**
     * The twenty Base_Widget_Material3 constants take 2131951872 to 2131951891 in declaration
     * order, and the MaterialComponents widget constants continue from 2131951892.
     */
    public static final int Base_Widget_Material3_ActionBar_Solid = 2131951872;
    public static final int Base_Widget_Material3_ActionMode = 2131951873;
    public static final int Base_Widget_Material3_BottomNavigationView = 2131951874;
    public static final int Base_Widget_Material3_CardView = 2131951875;
    public static final int Base_Widget_Material3_Chip = 2131951876;
    public static final int Base_Widget_Material3_CollapsingToolbar = 2131951877;
    public static final int Base_Widget_Material3_CompoundButton_CheckBox = 2131951878;
    public static final int Base_Widget_Material3_CompoundButton_RadioButton = 2131951879;
    public static final int Base_Widget_Material3_CompoundButton_Switch = 2131951880;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton = 2131951881;
    public static final int Base_Widget_Material3_ExtendedFloatingActionButton_Icon = 2131951882;
    public static final int Base_Widget_Material3_FloatingActionButton = 2131951883;
    public static final int Base_Widget_Material3_FloatingActionButton_Large = 2131951884;
    public static final int Base_Widget_Material3_FloatingActionButton_Small = 2131951885;
    public static final int Base_Widget_Material3_Light_ActionBar_Solid = 2131951886;
    public static final int Base_Widget_Material3_MaterialCalendar_NavigationButton = 2131951887;
    public static final int Base_Widget_Material3_Snackbar = 2131951888;
    public static final int Base_Widget_Material3_TabLayout = 2131951889;
    public static final int Base_Widget_Material3_TabLayout_OnSurface = 2131951890;
    public static final int Base_Widget_Material3_TabLayout_Secondary = 2131951891;
    /**
     * The fourteen Base_Widget_MaterialComponents constants run from 2131951892 to 2131951905.
     * Base_Widget_MaterialComponents_TextView closes the Base_ family at 2131951905, and the next
     * number, 2131951906, goes to BottomSheetStyle.
     */
    public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2131951892;
    public static final int Base_Widget_MaterialComponents_CheckedTextView = 2131951893;
    public static final int Base_Widget_MaterialComponents_Chip = 2131951894;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131951895;
    public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 2131951896;
    public static final int Base_Widget_MaterialComponents_PopupMenu = 2131951897;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 2131951898;
    public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131951899;
    public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 2131951900;
    public static final int Base_Widget_MaterialComponents_Slider = 2131951901;
    public static final int Base_Widget_MaterialComponents_Snackbar = 2131951902;
    public static final int Base_Widget_MaterialComponents_TextInputEditText = 2131951903;
    public static final int Base_Widget_MaterialComponents_TextInputLayout = 2131951904;
    public static final int Base_Widget_MaterialComponents_TextView = 2131951905;
    /**
     * BottomSheetStyle, 2131951906, and bottomSheetStyle, declared much later at 2131952875,
     * differ only in the case of their first letter. Java names are case-sensitive, so both
     * compile side by side, and a caller picks one or the other purely by spelling.
     */
    public static final int BottomSheetStyle = 2131951906;
    /**
     * The 31 Button_ constants take 2131951907 to 2131951937 in declaration order. The size words
     * in these names mix capitals and lower case, as in Button_OutLine_Gray_Large and
     * Button_OutLine_Gray_medium, so a caller must copy each name exactly as it stands here.
     */
    public static final int Button_Fab_Normal = 2131951907;
    public static final int Button_OutLine = 2131951908;
    public static final int Button_OutLine_Gray = 2131951909;
    public static final int Button_OutLine_Gray_Large = 2131951910;
    public static final int Button_OutLine_Gray_medium = 2131951911;
    public static final int Button_OutLine_Gray_medium_With_Icon = 2131951912;
    public static final int Button_OutLine_Gray_small = 2131951913;
    public static final int Button_OutLine_Gray_small_With_Icon = 2131951914;
    public static final int Button_OutLine_Primary = 2131951915;
    public static final int Button_OutLine_Primary_Large = 2131951916;
    public static final int Button_OutLine_Primary_X_small = 2131951917;
    public static final int Button_OutLine_Primary_medium = 2131951918;
    public static final int Button_OutLine_Primary_small = 2131951919;
    /**
     * Button_Solid at 2131951920 is followed by the GrayLight, Primary and White subgroups, up to
     * Button_Solid_White_small at 2131951933. Button_Solid_Primary_medium_With_Icon, 2131951929,
     * and Button_Solid_Primary_medium, 2131951928, are adjacent but separate styles.
     */
    public static final int Button_Solid = 2131951920;
    public static final int Button_Solid_GrayLight = 2131951921;
    public static final int Button_Solid_GrayLight_Large = 2131951922;
    public static final int Button_Solid_GrayLight_medium = 2131951923;
    public static final int Button_Solid_GrayLight_small = 2131951924;
    public static final int Button_Solid_Primary = 2131951925;
    public static final int Button_Solid_Primary_Large = 2131951926;
    public static final int Button_Solid_Primary_X_small = 2131951927;
    public static final int Button_Solid_Primary_medium = 2131951928;
    public static final int Button_Solid_Primary_medium_With_Icon = 2131951929;
    public static final int Button_Solid_Primary_small = 2131951930;
    public static final int Button_Solid_Primary_small_With_Icon = 2131951931;
    public static final int Button_Solid_White = 2131951932;
    public static final int Button_Solid_White_small = 2131951933;
    /**
     * The four Button_Text constants take 2131951934 to 2131951937, and CalendarConvertSubject
     * then holds 2131951938.
     */
    public static final int Button_Text = 2131951934;
    public static final int Button_Text_GrayDark = 2131951935;
    public static final int Button_Text_GrayDark_Medium = 2131951936;
    public static final int Button_Text_Primary_X_small = 2131951937;
    public static final int CalendarConvertSubject = 2131951938;
    /**
     * CardView holds 2131951939, but CardViewStyle, declared next, holds 2131951945. The five
     * CardView_ variants declared after it take 2131951940 to 2131951944 in between, so the two
     * CardView-prefixed names with no underscore after the prefix are not numeric neighbours.
     */
    public static final int CardView = 2131951939;
    public static final int CardViewStyle = 2131951945;
    public static final int CardView_Base = 2131951940;
    public static final int CardView_Dark = 2131951941;
    public static final int CardView_Light = 2131951942;
    public static final int CardView_MediumCorner = 2131951943;
    public static final int CardView_SmallCorner = 2131951944;
    /**
     * The four CheckBox_ constants hold 2131951946 to 2131951949. They are separate from
     * ThemeOverlay_App_CheckBox_Primary and ThemeOverlay_App_CheckBox_Red, which are declared much
     * further down with values near 2131952371.
     */
    public static final int CheckBox_Base = 2131951946;
    public static final int CheckBox_Base_Primary_Small = 2131951947;
    public static final int CheckBox_Primary = 2131951948;
    public static final int CheckBox_Red = 2131951949;
    /**
     * This mixed run from ChildLinearCustomSetting 2131951950 to DownloadName 2131951956 follows
     * declaration order with no gaps, one value per name.
     */
    public static final int ChildLinearCustomSetting = 2131951950;
    public static final int ColorDialog = 2131951951;
    public static final int ColorDialogParent = 2131951952;
    public static final int DetailsText_Setting = 2131951953;
    public static final int DialogTheme = 2131951954;
    public static final int DialogTitle = 2131951955;
    public static final int DownloadName = 2131951956;
    /**
     * EditText holds 2131951957, and the six EditText...Style names declared after it are numbered
     * 2131951964 to 2131951969. The six EditText_ size variants declared later take 2131951958 to
     * 2131951963 in between, once again placing the underscore-continued names first.
     */
    public static final int EditText = 2131951957;
    public static final int EditTextEmailStyle = 2131951964;
    public static final int EditTextMultiLineStyle = 2131951965;
    public static final int EditTextPhoneStyle = 2131951966;
    public static final int EditTextSearchStyle = 2131951967;
    public static final int EditTextSingleLineStyle = 2131951968;
    public static final int EditTextStyle = 2131951969;
    /**
     * EditText_Medium and EditText_Medium_GrayDark take 2131951958 and 2131951959, and the Normal
     * and Small pairs follow at 2131951960 to 2131951963, each size first plain and then GrayDark.
     */
    public static final int EditText_Medium = 2131951958;
    public static final int EditText_Medium_GrayDark = 2131951959;
    public static final int EditText_Normal = 2131951960;
    public static final int EditText_Normal_GrayDark = 2131951961;
    public static final int EditText_Small = 2131951962;
    public static final int EditText_Small_GrayDark = 2131951963;
    /**
     * The fifteen FiamUI constants take 2131951970 to 2131951984 in declaration order.
     * FiamUI_CollapseButton at 2131951977 and FiamUI_CollapseButtonBase at 2131951978 are adjacent
     * but separate styles.
     */
    public static final int FiamUI = 2131951970;
    public static final int FiamUI_Banner = 2131951971;
    public static final int FiamUI_Card = 2131951972;
    public static final int FiamUI_Card_ActionBar = 2131951973;
    public static final int FiamUI_Card_ActionBar_Button = 2131951974;
    public static final int FiamUI_Card_ImageView = 2131951975;
    public static final int FiamUI_Card_Scroll = 2131951976;
    public static final int FiamUI_CollapseButton = 2131951977;
    public static final int FiamUI_CollapseButtonBase = 2131951978;
    public static final int FiamUI_Modal = 2131951979;
    public static final int FiamUI_ModalBody = 2131951980;
    public static final int FiamUI_ModalImageView = 2131951981;
    public static final int FiamUI_ResizableImageView = 2131951982;
    public static final int FiamUI_Text_BannerTitle = 2131951983;
    public static final int FiamUI_Text_Title = 2131951984;
    /**
     * ImagViewCustomeSetting, 2131951985, must be spelled exactly this way in any caller, since it
     * is the only field with this value.
     */
    public static final int ImagViewCustomeSetting = 2131951985;
    public static final int InternetItem = 2131951986;
    /**
     * The ten MaterialAlertDialog_Material3 constants take 2131951987 to 2131951996. Each
     * CenterStacked variant is one above its plain partner; for example, Title_Text 2131951995
     * plus 1 gives Title_Text_CenterStacked 2131951996.
     */
    public static final int MaterialAlertDialog_Material3 = 2131951987;
    public static final int MaterialAlertDialog_Material3_Animation = 2131951988;
    public static final int MaterialAlertDialog_Material3_Body_Text = 2131951989;
    public static final int MaterialAlertDialog_Material3_Body_Text_CenterStacked = 2131951990;
    public static final int MaterialAlertDialog_Material3_Title_Icon = 2131951991;
    public static final int MaterialAlertDialog_Material3_Title_Icon_CenterStacked = 2131951992;
    public static final int MaterialAlertDialog_Material3_Title_Panel = 2131951993;
    public static final int MaterialAlertDialog_Material3_Title_Panel_CenterStacked = 2131951994;
    public static final int MaterialAlertDialog_Material3_Title_Text = 2131951995;
    public static final int MaterialAlertDialog_Material3_Title_Text_CenterStacked = 2131951996;
    /**
     * The MaterialAlertDialog_MaterialComponents block runs from 2131951997 to 2131952006, and it
     * is here that the values cross from the 21319519xx range into 21319520xx.
     */
    public static final int MaterialAlertDialog_MaterialComponents = 2131951997;
    public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 2131951998;
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 2131951999;
    /**
     * MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner holds 2131952000, exactly one
     * above Picker_Date_Calendar at 2131951999. Comparing only the last three digits by eye would
     * suggest a big jump where there is none.
     */
    public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 2131952000;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 2131952001;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 2131952002;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 2131952003;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 2131952004;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 2131952005;
    public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 2131952006;
    /**
     * The fourteen Platform_ constants take 2131952007 to 2131952020. V21 precedes V25 in both
     * declaration and numbering, with the AppCompat entry of each pair one below its Light entry.
     */
    public static final int Platform_AppCompat = 2131952007;
    public static final int Platform_AppCompat_Light = 2131952008;
    public static final int Platform_MaterialComponents = 2131952009;
    public static final int Platform_MaterialComponents_Dialog = 2131952010;
    public static final int Platform_MaterialComponents_Light = 2131952011;
    public static final int Platform_MaterialComponents_Light_Dialog = 2131952012;
    public static final int Platform_ThemeOverlay_AppCompat = 2131952013;
    public static final int Platform_ThemeOverlay_AppCompat_Dark = 2131952014;
    public static final int Platform_ThemeOverlay_AppCompat_Light = 2131952015;
    public static final int Platform_V21_AppCompat = 2131952016;
    public static final int Platform_V21_AppCompat_Light = 2131952017;
    public static final int Platform_V25_AppCompat = 2131952018;
    public static final int Platform_V25_AppCompat_Light = 2131952019;
    public static final int Platform_Widget_AppCompat_Spinner = 2131952020;
    /**
     * The four PrayTime constants take 2131952021 to 2131952024, and ProgressBarStyle 2131952025
     * follows directly.
     */
    public static final int PrayTimeCalendarSeparator = 2131952021;
    public static final int PrayTimeCalendarSubject = 2131952022;
    public static final int PrayTimeCalendarValue = 2131952023;
    public static final int PrayTimeOghat = 2131952024;
    public static final int ProgressBarStyle = 2131952025;
    /**
     * RadioButton_Base is 2131952026. Its Medium and Normal variants, ending in GrayDrak, take
     * 2131952027 and 2131952028, and a caller must reproduce these names exactly as spelled.
     */
    public static final int RadioButton_Base = 2131952026;
    public static final int RadioButton_Base_Medium_GrayDrak = 2131952027;
    public static final int RadioButton_Base_Normal_GrayDrak = 2131952028;
    /**
     * RecyclerView is just an int constant, 2131952029, holding a style identifier. It is not a
     * reference to any view class of the same name.
     */
    public static final int RecyclerView = 2131952029;
    public static final int RelativeCustomSetting = 2131952030;
    /**
     * The RtlOverlay constants span 2131952031 to 2131952045.
     * RtlOverlay_Widget_AppCompat_SearchView_MagIcon is declared ahead of the five Search_DropDown
     * entries yet holds the highest value, 2131952045.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 2131952031;
    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 2131952032;
    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 2131952033;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 2131952034;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 2131952035;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 2131952036;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 2131952037;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 2131952038;
    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 2131952039;
    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 2131952045;
    /**
     * The Search_DropDown entries take 2131952040 to 2131952044, from the plain name through
     * Icon1, Icon2, Query and Text. They lie between PopupMenuItem_Title at 2131952039 and
     * SearchView_MagIcon at 2131952045.
     */
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 2131952040;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 2131952041;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 2131952042;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 2131952043;
    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 2131952044;
    /**
     * The two RtlUnderlay constants take 2131952046 and 2131952047, continuing from the highest
     * RtlOverlay value.
     */
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 2131952046;
    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 2131952047;
    /**
     * The nineteen ShapeAppearanceOverlay constants are declared first but numbered after the
     * ShapeAppearance block, at 2131952082 to 2131952100. The ShapeAppearance constants declared
     * after them take 2131952048 to 2131952081.
     */
    public static final int ShapeAppearanceOverlay_Material3_Button = 2131952082;
    public static final int ShapeAppearanceOverlay_Material3_Chip = 2131952083;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Bottom = 2131952084;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Left = 2131952085;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Right = 2131952086;
    public static final int ShapeAppearanceOverlay_Material3_Corner_Top = 2131952087;
    public static final int ShapeAppearanceOverlay_Material3_FloatingActionButton = 2131952088;
    public static final int ShapeAppearanceOverlay_Material3_NavigationView_Item = 2131952089;
    public static final int ShapeAppearanceOverlay_Material3_SearchBar = 2131952090;
    public static final int ShapeAppearanceOverlay_Material3_SearchView = 2131952091;
    public static final int ShapeAppearanceOverlay_MaterialAlertDialog_Material3 = 2131952092;
    public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 2131952093;
    public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 2131952094;
    public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 2131952095;
    public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 2131952096;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 2131952097;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 2131952098;
    public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 2131952099;
    public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 2131952100;
    /**
     * ShapeAppearance_M3_Comp takes 2131952048 to 2131952057 and ShapeAppearance_M3_Sys takes
     * 2131952058 to 2131952064. Both come ahead of the Material3 and MaterialComponents
     * ShapeAppearance entries in the numbering.
     */
    public static final int ShapeAppearance_M3_Comp_BottomAppBar_Container_Shape = 2131952048;
    public static final int ShapeAppearance_M3_Comp_FilledButton_Container_Shape = 2131952049;
    public static final int ShapeAppearance_M3_Comp_NavigationRail_ActiveIndicator_Shape = 2131952050;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Avatar_Shape = 2131952051;
    public static final int ShapeAppearance_M3_Comp_SearchBar_Container_Shape = 2131952052;
    public static final int ShapeAppearance_M3_Comp_SearchView_FullScreen_Container_Shape = 2131952053;
    public static final int ShapeAppearance_M3_Comp_Switch_Handle_Shape = 2131952054;
    public static final int ShapeAppearance_M3_Comp_Switch_StateLayer_Shape = 2131952055;
    public static final int ShapeAppearance_M3_Comp_Switch_Track_Shape = 2131952056;
    public static final int ShapeAppearance_M3_Comp_TextButton_Container_Shape = 2131952057;
    /**
     * The seven M3_Sys_Shape_Corner constants and the seven Material3_Corner constants have the
     * same suffixes in the same order, and each Material3 value is seven above its M3_Sys twin;
     * for example, Corner_Full is 2131952060 in one and 2131952067 in the other. The two families
     * are not interchangeable.
     */
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraLarge = 2131952058;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_ExtraSmall = 2131952059;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Full = 2131952060;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Large = 2131952061;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Medium = 2131952062;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_None = 2131952063;
    public static final int ShapeAppearance_M3_Sys_Shape_Corner_Small = 2131952064;
    public static final int ShapeAppearance_Material3_Corner_ExtraLarge = 2131952065;
    public static final int ShapeAppearance_Material3_Corner_ExtraSmall = 2131952066;
    public static final int ShapeAppearance_Material3_Corner_Full = 2131952067;
    public static final int ShapeAppearance_Material3_Corner_Large = 2131952068;
    public static final int ShapeAppearance_Material3_Corner_Medium = 2131952069;
    public static final int ShapeAppearance_Material3_Corner_None = 2131952070;
    public static final int ShapeAppearance_Material3_Corner_Small = 2131952071;
    public static final int ShapeAppearance_Material3_LargeComponent = 2131952072;
    public static final int ShapeAppearance_Material3_MediumComponent = 2131952073;
    public static final int ShapeAppearance_Material3_NavigationBarView_ActiveIndicator = 2131952074;
    public static final int ShapeAppearance_Material3_SmallComponent = 2131952075;
    public static final int ShapeAppearance_Material3_Tooltip = 2131952076;
    /**
     * ShapeAppearance_MaterialComponents and its four suffixed variants take 2131952077 to
     * 2131952081. The ShapeAppearanceOverlay values resume at 2131952082.
     */
    public static final int ShapeAppearance_MaterialComponents = 2131952077;
    public static final int ShapeAppearance_MaterialComponents_LargeComponent = 2131952078;
    public static final int ShapeAppearance_MaterialComponents_MediumComponent = 2131952079;
    public static final int ShapeAppearance_MaterialComponents_SmallComponent = 2131952080;
    public static final int ShapeAppearance_MaterialComponents_Tooltip = 2131952081;
    /**
     * SpinerGotoDateStyle, 2131952101, is the first value after the ShapeAppearanceOverlay block.
     * SubjectNavigationPanel at 2131952102 and Switch_Primary at 2131952103 follow.
     */
    public static final int SpinerGotoDateStyle = 2131952101;
    public static final int SubjectNavigationPanel = 2131952102;
    public static final int Switch_Primary = 2131952103;
    /**
     * TextAppearance_AppCompat starts the unprefixed text appearance run at 2131952104. Its
     * members share suffixes with the Base_TextAppearance_AppCompat constants but not values; for
     * example, Body1 is 2131952105 here and 2131951646 in the Base_ family.
     */
    public static final int TextAppearance_AppCompat = 2131952104;
    public static final int TextAppearance_AppCompat_Body1 = 2131952105;
    public static final int TextAppearance_AppCompat_Body2 = 2131952106;
    public static final int TextAppearance_AppCompat_Button = 2131952107;
    public static final int TextAppearance_AppCompat_Caption = 2131952108;
    public static final int TextAppearance_AppCompat_Display1 = 2131952109;
    public static final int TextAppearance_AppCompat_Display2 = 2131952110;
    public static final int TextAppearance_AppCompat_Display3 = 2131952111;
    public static final int TextAppearance_AppCompat_Display4 = 2131952112;
    public static final int TextAppearance_AppCompat_Headline = 2131952113;
    public static final int TextAppearance_AppCompat_Inverse = 2131952114;
    public static final int TextAppearance_AppCompat_Large = 2131952115;
    public static final int TextAppearance_AppCompat_Large_Inverse = 2131952116;
    /**
     * The Light_SearchResult and Light_Widget_PopupMenu entries take 2131952117 to 2131952120.
     * Only the PopupMenu pair has Base_ counterparts declared in this class.
     */
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131952117;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131952118;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131952119;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131952120;
    public static final int TextAppearance_AppCompat_Medium = 2131952121;
    public static final int TextAppearance_AppCompat_Medium_Inverse = 2131952122;
    public static final int TextAppearance_AppCompat_Menu = 2131952123;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131952124;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 2131952125;
    public static final int TextAppearance_AppCompat_Small = 2131952126;
    public static final int TextAppearance_AppCompat_Small_Inverse = 2131952127;
    public static final int TextAppearance_AppCompat_Subhead = 2131952128;
    public static final int TextAppearance_AppCompat_Subhead_Inverse = 2131952129;
    public static final int TextAppearance_AppCompat_Title = 2131952130;
    public static final int TextAppearance_AppCompat_Title_Inverse = 2131952131;
    public static final int TextAppearance_AppCompat_Tooltip = 2131952132;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131952133;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131952134;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131952135;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131952136;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131952137;
    /**
     * TextAppearance_AppCompat_Widget_ActionMode has Inverse variants, 2131952139 and 2131952141,
     * interleaved with the plain Subtitle 2131952138 and Title 2131952140. No Base_ entry declared
     * here carries the Inverse suffix for ActionMode.
     */
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131952138;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131952139;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131952140;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131952141;
    public static final int TextAppearance_AppCompat_Widget_Button = 2131952142;
    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2131952143;
    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 2131952144;
    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 2131952145;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131952146;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 2131952147;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131952148;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131952149;
    public static final int TextAppearance_AppCompat_Widget_Switch = 2131952150;
    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2131952151;
    /**
     * The ten TextAppearance_Compat_Notification constants take 2131952152 to 2131952161. Each
     * _Media variant is one above the name it extends; for example, Info 2131952153 is followed by
     * Info_Media 2131952154.
     */
    public static final int TextAppearance_Compat_Notification = 2131952152;
    public static final int TextAppearance_Compat_Notification_Info = 2131952153;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131952154;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952155;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131952156;
    public static final int TextAppearance_Compat_Notification_Media = 2131952157;
    public static final int TextAppearance_Compat_Notification_Time = 2131952158;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131952159;
    public static final int TextAppearance_Compat_Notification_Title = 2131952160;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131952161;
    /**
     * The eleven TextAppearance_Design constants run from 2131952162 to 2131952172 in declaration
     * order.
     */
    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 2131952162;
    public static final int TextAppearance_Design_Counter = 2131952163;
    public static final int TextAppearance_Design_Counter_Overflow = 2131952164;
    public static final int TextAppearance_Design_Error = 2131952165;
    public static final int TextAppearance_Design_HelperText = 2131952166;
    public static final int TextAppearance_Design_Hint = 2131952167;
    public static final int TextAppearance_Design_Placeholder = 2131952168;
    public static final int TextAppearance_Design_Prefix = 2131952169;
    public static final int TextAppearance_Design_Snackbar_Message = 2131952170;
    public static final int TextAppearance_Design_Suffix = 2131952171;
    public static final int TextAppearance_Design_Tab = 2131952172;
    /**
     * The fifteen TextAppearance_M3_Sys_Typescale constants take 2131952173 to 2131952187, in five
     * size families of Large, Medium and Small each. Within a family the sizes are consecutive, so
     * BodyLarge 2131952173 is followed by BodyMedium 2131952174.
     */
    public static final int TextAppearance_M3_Sys_Typescale_BodyLarge = 2131952173;
    public static final int TextAppearance_M3_Sys_Typescale_BodyMedium = 2131952174;
    public static final int TextAppearance_M3_Sys_Typescale_BodySmall = 2131952175;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayLarge = 2131952176;
    public static final int TextAppearance_M3_Sys_Typescale_DisplayMedium = 2131952177;
    public static final int TextAppearance_M3_Sys_Typescale_DisplaySmall = 2131952178;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineLarge = 2131952179;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineMedium = 2131952180;
    public static final int TextAppearance_M3_Sys_Typescale_HeadlineSmall = 2131952181;
    public static final int TextAppearance_M3_Sys_Typescale_LabelLarge = 2131952182;
    public static final int TextAppearance_M3_Sys_Typescale_LabelMedium = 2131952183;
    public static final int TextAppearance_M3_Sys_Typescale_LabelSmall = 2131952184;
    public static final int TextAppearance_M3_Sys_Typescale_TitleLarge = 2131952185;
    public static final int TextAppearance_M3_Sys_Typescale_TitleMedium = 2131952186;
    public static final int TextAppearance_M3_Sys_Typescale_TitleSmall = 2131952187;
    public static final int TextAppearance_Material3_ActionBar_Subtitle = 2131952188;
    public static final int TextAppearance_Material3_ActionBar_Title = 2131952189;
    /**
     * The TextAppearance_Material3 typescale names repeat the M3_Sys_Typescale suffixes with their
     * own values: BodyLarge here is 2131952190, seventeen above
     * TextAppearance_M3_Sys_Typescale_BodyLarge at 2131952173, because the two ActionBar entries
     * come before Body in this group.
     */
    public static final int TextAppearance_Material3_BodyLarge = 2131952190;
    public static final int TextAppearance_Material3_BodyMedium = 2131952191;
    public static final int TextAppearance_Material3_BodySmall = 2131952192;
    public static final int TextAppearance_Material3_DisplayLarge = 2131952193;
    public static final int TextAppearance_Material3_DisplayMedium = 2131952194;
    public static final int TextAppearance_Material3_DisplaySmall = 2131952195;
    public static final int TextAppearance_Material3_HeadlineLarge = 2131952196;
    public static final int TextAppearance_Material3_HeadlineMedium = 2131952197;
    public static final int TextAppearance_Material3_HeadlineSmall = 2131952198;
    public static final int TextAppearance_Material3_LabelLarge = 2131952199;
    public static final int TextAppearance_Material3_LabelMedium = 2131952200;
    public static final int TextAppearance_Material3_LabelSmall = 2131952201;
    public static final int TextAppearance_Material3_MaterialTimePicker_Title = 2131952202;
    public static final int TextAppearance_Material3_SearchBar = 2131952203;
    public static final int TextAppearance_Material3_SearchView = 2131952204;
    public static final int TextAppearance_Material3_SearchView_Prefix = 2131952205;
    public static final int TextAppearance_Material3_TitleLarge = 2131952206;
    public static final int TextAppearance_Material3_TitleMedium = 2131952207;
    public static final int TextAppearance_Material3_TitleSmall = 2131952208;
    /**
     * The seventeen TextAppearance_MaterialComponents constants take 2131952209 to 2131952225.
     * Headline1 to Headline6 are consecutive, 2131952215 to 2131952220.
     */
    public static final int TextAppearance_MaterialComponents_Badge = 2131952209;
    public static final int TextAppearance_MaterialComponents_Body1 = 2131952210;
    public static final int TextAppearance_MaterialComponents_Body2 = 2131952211;
    public static final int TextAppearance_MaterialComponents_Button = 2131952212;
    public static final int TextAppearance_MaterialComponents_Caption = 2131952213;
    public static final int TextAppearance_MaterialComponents_Chip = 2131952214;
    public static final int TextAppearance_MaterialComponents_Headline1 = 2131952215;
    public static final int TextAppearance_MaterialComponents_Headline2 = 2131952216;
    public static final int TextAppearance_MaterialComponents_Headline3 = 2131952217;
    public static final int TextAppearance_MaterialComponents_Headline4 = 2131952218;
    public static final int TextAppearance_MaterialComponents_Headline5 = 2131952219;
    public static final int TextAppearance_MaterialComponents_Headline6 = 2131952220;
    public static final int TextAppearance_MaterialComponents_Overline = 2131952221;
    public static final int TextAppearance_MaterialComponents_Subtitle1 = 2131952222;
    public static final int TextAppearance_MaterialComponents_Subtitle2 = 2131952223;
    public static final int TextAppearance_MaterialComponents_TimePicker_Title = 2131952224;
    public static final int TextAppearance_MaterialComponents_Tooltip = 2131952225;
    /**
     * The three TextAppearance_Widget_AppCompat constants take 2131952226 to 2131952228, each
     * distinct from its Base_ twin at 2131951695 to 2131951697.
     */
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131952226;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2131952227;
    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 2131952228;
    /**
     * TextInputLayout is 2131952229 and TextInputLayout_GrayLight is 2131952230. They are separate
     * from the many Widget_ TextInputLayout constants further down.
     */
    public static final int TextInputLayout = 2131952229;
    public static final int TextInputLayout_GrayLight = 2131952230;
    /**
     * TextView_Adhan_Switch is 2131952231, just before the TextView size grid. The grid uses four
     * sizes in the order Large, Medium, Normal, Small, and seven variants per size, at 2131952232
     * to 2131952259.
     */
    public static final int TextView_Adhan_Switch = 2131952231;
    public static final int TextView_Large = 2131952232;
    public static final int TextView_Large_Gray_Dark = 2131952233;
    public static final int TextView_Large_Gray_Light = 2131952234;
    public static final int TextView_Large_Primary = 2131952235;
    public static final int TextView_Large_Red = 2131952236;
    public static final int TextView_Large_Warning = 2131952237;
    public static final int TextView_Large_White = 2131952238;
    /**
     * Each TextView size holds seven consecutive values in the same variant order: plain,
     * Gray_Dark, Gray_Light, Primary, Red, Warning, White. So TextView_Medium_Red is
     * TextView_Medium 2131952239 plus 4, giving 2131952243. That regular spacing is only an
     * observation, and any code that computed an id from it would break as soon as one value here
     * changed.
     */
    public static final int TextView_Medium = 2131952239;
    public static final int TextView_Medium_Gray_Dark = 2131952240;
    public static final int TextView_Medium_Gray_Light = 2131952241;
    public static final int TextView_Medium_Primary = 2131952242;
    public static final int TextView_Medium_Red = 2131952243;
    public static final int TextView_Medium_Warning = 2131952244;
    public static final int TextView_Medium_White = 2131952245;
    public static final int TextView_Normal = 2131952246;
    public static final int TextView_Normal_Gray_Dark = 2131952247;
    public static final int TextView_Normal_Gray_Light = 2131952248;
    public static final int TextView_Normal_Primary = 2131952249;
    public static final int TextView_Normal_Red = 2131952250;
    public static final int TextView_Normal_Warning = 2131952251;
    public static final int TextView_Normal_White = 2131952252;
    public static final int TextView_Small = 2131952253;
    public static final int TextView_Small_Gray_Dark = 2131952254;
    public static final int TextView_Small_Gray_Light = 2131952255;
    public static final int TextView_Small_Primary = 2131952256;
    public static final int TextView_Small_Red = 2131952257;
    public static final int TextView_Small_Warning = 2131952258;
    public static final int TextView_Small_White = 2131952259;
    /**
     * TextView_Toolbar_Back_Icon at 2131952260 and the two TextView_Wizard constants at 2131952261
     * and 2131952262 end the TextView run. The Theme_ block begins one higher, at 2131952263.
     */
    public static final int TextView_Toolbar_Back_Icon = 2131952260;
    public static final int TextView_Wizard_Description = 2131952261;
    public static final int TextView_Wizard_Title = 2131952262;
    /**
     * The ThemeOverlay_ block is declared here but numbered after the Theme_ block further down:
     * ThemeOverlay_AppCompat holds 2131952373, while Theme_AppCompat holds 2131952263.
     */
    public static final int ThemeOverlay_AppCompat = 2131952373;
    public static final int ThemeOverlay_AppCompat_ActionBar = 2131952374;
    public static final int ThemeOverlay_AppCompat_Dark = 2131952375;
    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 2131952376;
    public static final int ThemeOverlay_AppCompat_DayNight = 2131952377;
    public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 2131952378;
    public static final int ThemeOverlay_AppCompat_Dialog = 2131952379;
    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 2131952380;
    public static final int ThemeOverlay_AppCompat_Light = 2131952381;
    /**
     * ThemeOverlay_App_CheckBox_Primary and ThemeOverlay_App_CheckBox_Red hold 2131952371 and
     * 2131952372. Although they are declared after the ThemeOverlay_AppCompat entries, they open
     * the overlay numbering, one past Theme_PlayCore_Transparent at 2131952370.
     */
    public static final int ThemeOverlay_App_CheckBox_Primary = 2131952371;
    public static final int ThemeOverlay_App_CheckBox_Red = 2131952372;
    public static final int ThemeOverlay_Design_TextInputEditText = 2131952382;
    /**
     * The ThemeOverlay_Material3 entries run from 2131952383 to 2131952442 in declaration order,
     * and ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon at 2131952443 follows before the
     * MaterialComponents overlays.
     */
    public static final int ThemeOverlay_Material3 = 2131952383;
    public static final int ThemeOverlay_Material3_ActionBar = 2131952384;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView = 2131952385;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox = 2131952386;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952387;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox = 2131952388;
    public static final int ThemeOverlay_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952389;
    public static final int ThemeOverlay_Material3_BottomAppBar = 2131952390;
    public static final int ThemeOverlay_Material3_BottomAppBar_Legacy = 2131952391;
    public static final int ThemeOverlay_Material3_BottomSheetDialog = 2131952392;
    public static final int ThemeOverlay_Material3_Button = 2131952393;
    public static final int ThemeOverlay_Material3_Button_ElevatedButton = 2131952394;
    public static final int ThemeOverlay_Material3_Button_IconButton = 2131952395;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled = 2131952396;
    public static final int ThemeOverlay_Material3_Button_IconButton_Filled_Tonal = 2131952397;
    public static final int ThemeOverlay_Material3_Button_TextButton = 2131952398;
    public static final int ThemeOverlay_Material3_Button_TextButton_Snackbar = 2131952399;
    public static final int ThemeOverlay_Material3_Button_TonalButton = 2131952400;
    public static final int ThemeOverlay_Material3_Chip = 2131952401;
    public static final int ThemeOverlay_Material3_Chip_Assist = 2131952402;
    public static final int ThemeOverlay_Material3_Dark = 2131952403;
    public static final int ThemeOverlay_Material3_Dark_ActionBar = 2131952404;
    public static final int ThemeOverlay_Material3_DayNight_BottomSheetDialog = 2131952405;
    public static final int ThemeOverlay_Material3_DayNight_SideSheetDialog = 2131952406;
    public static final int ThemeOverlay_Material3_Dialog = 2131952407;
    public static final int ThemeOverlay_Material3_Dialog_Alert = 2131952408;
    public static final int ThemeOverlay_Material3_Dialog_Alert_Framework = 2131952409;
    /**
     * The three ThemeOverlay_Material3_DynamicColors constants, 2131952410 to 2131952412, are in
     * the order Dark, DayNight, Light. They are distinct from the Theme_Material3_DynamicColors
     * constants declared later with the same suffixes.
     */
    public static final int ThemeOverlay_Material3_DynamicColors_Dark = 2131952410;
    public static final int ThemeOverlay_Material3_DynamicColors_DayNight = 2131952411;
    public static final int ThemeOverlay_Material3_DynamicColors_Light = 2131952412;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Primary = 2131952413;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Secondary = 2131952414;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Surface = 2131952415;
    public static final int ThemeOverlay_Material3_ExtendedFloatingActionButton_Tertiary = 2131952416;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Primary = 2131952417;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Secondary = 2131952418;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Surface = 2131952419;
    public static final int ThemeOverlay_Material3_FloatingActionButton_Tertiary = 2131952420;
    /**
     * ThemeOverlay_Material3_HarmonizedColors at 2131952421 and its _Empty variant at 2131952422
     * are separate values, so passing one where the other is meant selects a different style with
     * no compile-time warning.
     */
    public static final int ThemeOverlay_Material3_HarmonizedColors = 2131952421;
    public static final int ThemeOverlay_Material3_HarmonizedColors_Empty = 2131952422;
    public static final int ThemeOverlay_Material3_Light = 2131952423;
    public static final int ThemeOverlay_Material3_Light_Dialog_Alert_Framework = 2131952424;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog = 2131952425;
    public static final int ThemeOverlay_Material3_MaterialAlertDialog_Centered = 2131952426;
    public static final int ThemeOverlay_Material3_MaterialCalendar = 2131952427;
    public static final int ThemeOverlay_Material3_MaterialCalendar_Fullscreen = 2131952428;
    public static final int ThemeOverlay_Material3_MaterialCalendar_HeaderCancelButton = 2131952429;
    public static final int ThemeOverlay_Material3_MaterialTimePicker = 2131952430;
    public static final int ThemeOverlay_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952431;
    public static final int ThemeOverlay_Material3_NavigationView = 2131952432;
    public static final int ThemeOverlay_Material3_PersonalizedColors = 2131952433;
    public static final int ThemeOverlay_Material3_Search = 2131952434;
    public static final int ThemeOverlay_Material3_SideSheetDialog = 2131952435;
    public static final int ThemeOverlay_Material3_Snackbar = 2131952436;
    public static final int ThemeOverlay_Material3_TextInputEditText = 2131952437;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox = 2131952438;
    public static final int ThemeOverlay_Material3_TextInputEditText_FilledBox_Dense = 2131952439;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox = 2131952440;
    public static final int ThemeOverlay_Material3_TextInputEditText_OutlinedBox_Dense = 2131952441;
    public static final int ThemeOverlay_Material3_Toolbar_Surface = 2131952442;
    public static final int ThemeOverlay_MaterialAlertDialog_Material3_Title_Icon = 2131952443;
    /**
     * The forty ThemeOverlay_MaterialComponents constants take 2131952444 to 2131952483.
     * ThemeOverlay_MaterialComponents_Toolbar_Surface holds 2131952483, the highest value in the
     * overlay block.
     */
    public static final int ThemeOverlay_MaterialComponents = 2131952444;
    public static final int ThemeOverlay_MaterialComponents_ActionBar = 2131952445;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 2131952446;
    public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 2131952447;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 2131952448;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952449;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952450;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952451;
    public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952452;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 2131952453;
    public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 2131952454;
    public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 2131952455;
    public static final int ThemeOverlay_MaterialComponents_Dark = 2131952456;
    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 2131952457;
    public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 2131952458;
    public static final int ThemeOverlay_MaterialComponents_Dialog = 2131952459;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 2131952460;
    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2131952461;
    public static final int ThemeOverlay_MaterialComponents_Light = 2131952462;
    public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2131952463;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2131952464;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 2131952465;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 2131952466;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 2131952467;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 2131952468;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 2131952469;
    public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 2131952470;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 2131952471;
    public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 2131952472;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 2131952473;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 2131952474;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952475;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 2131952476;
    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952477;
    public static final int ThemeOverlay_MaterialComponents_TimePicker = 2131952478;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display = 2131952479;
    public static final int ThemeOverlay_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952480;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Popup_Primary = 2131952481;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 2131952482;
    public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 2131952483;
    /**
     * The Theme_AppCompat entries take 2131952263 to 2131952284. DayNight_DialogWhenLarge,
     * 2131952270, falls after DayNight_Dialog_Alert 2131952268 and DayNight_Dialog_MinWidth
     * 2131952269, matching the DialogWhenLarge placement in the Base_ themes.
     */
    public static final int Theme_AppCompat = 2131952263;
    public static final int Theme_AppCompat_CompactMenu = 2131952264;
    public static final int Theme_AppCompat_DayNight = 2131952265;
    public static final int Theme_AppCompat_DayNight_DarkActionBar = 2131952266;
    public static final int Theme_AppCompat_DayNight_Dialog = 2131952267;
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 2131952270;
    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 2131952268;
    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 2131952269;
    public static final int Theme_AppCompat_DayNight_NoActionBar = 2131952271;
    public static final int Theme_AppCompat_Dialog = 2131952272;
    public static final int Theme_AppCompat_DialogWhenLarge = 2131952275;
    public static final int Theme_AppCompat_Dialog_Alert = 2131952273;
    public static final int Theme_AppCompat_Dialog_MinWidth = 2131952274;
    public static final int Theme_AppCompat_Empty = 2131952276;
    public static final int Theme_AppCompat_Light = 2131952277;
    public static final int Theme_AppCompat_Light_DarkActionBar = 2131952278;
    public static final int Theme_AppCompat_Light_Dialog = 2131952279;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131952282;
    public static final int Theme_AppCompat_Light_Dialog_Alert = 2131952280;
    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 2131952281;
    public static final int Theme_AppCompat_Light_NoActionBar = 2131952283;
    public static final int Theme_AppCompat_NoActionBar = 2131952284;
    /**
     * Theme_Dark 2131952285 and Theme_Dark_RakatShomar 2131952286, then Theme_Light 2131952294 and
     * Theme_Light_RakatShomar 2131952295, are separate from the Theme_Material3 Dark and Light
     * constants that start at 2131952296.
     */
    public static final int Theme_Dark = 2131952285;
    public static final int Theme_Dark_RakatShomar = 2131952286;
    /**
     * The six Theme_Design constants take 2131952287 to 2131952292, and Theme_Dialog at 2131952293
     * follows them.
     */
    public static final int Theme_Design = 2131952287;
    public static final int Theme_Design_BottomSheetDialog = 2131952288;
    public static final int Theme_Design_Light = 2131952289;
    public static final int Theme_Design_Light_BottomSheetDialog = 2131952290;
    public static final int Theme_Design_Light_NoActionBar = 2131952291;
    public static final int Theme_Design_NoActionBar = 2131952292;
    public static final int Theme_Dialog = 2131952293;
    public static final int Theme_Light = 2131952294;
    public static final int Theme_Light_RakatShomar = 2131952295;
    /**
     * The Theme_Material3 constants take 2131952296 to 2131952322, grouped as Dark, DayNight,
     * DynamicColors and Light. Within Dark, DialogWhenLarge at 2131952301 again comes after
     * Dialog_Alert and Dialog_MinWidth.
     */
    public static final int Theme_Material3_Dark = 2131952296;
    public static final int Theme_Material3_Dark_BottomSheetDialog = 2131952297;
    public static final int Theme_Material3_Dark_Dialog = 2131952298;
    public static final int Theme_Material3_Dark_DialogWhenLarge = 2131952301;
    public static final int Theme_Material3_Dark_Dialog_Alert = 2131952299;
    public static final int Theme_Material3_Dark_Dialog_MinWidth = 2131952300;
    public static final int Theme_Material3_Dark_NoActionBar = 2131952302;
    public static final int Theme_Material3_Dark_SideSheetDialog = 2131952303;
    public static final int Theme_Material3_DayNight = 2131952304;
    public static final int Theme_Material3_DayNight_BottomSheetDialog = 2131952305;
    public static final int Theme_Material3_DayNight_Dialog = 2131952306;
    public static final int Theme_Material3_DayNight_DialogWhenLarge = 2131952309;
    public static final int Theme_Material3_DayNight_Dialog_Alert = 2131952307;
    public static final int Theme_Material3_DayNight_Dialog_MinWidth = 2131952308;
    public static final int Theme_Material3_DayNight_NoActionBar = 2131952310;
    public static final int Theme_Material3_DayNight_SideSheetDialog = 2131952311;
    public static final int Theme_Material3_DynamicColors_Dark = 2131952312;
    public static final int Theme_Material3_DynamicColors_DayNight = 2131952313;
    public static final int Theme_Material3_DynamicColors_Light = 2131952314;
    public static final int Theme_Material3_Light = 2131952315;
    public static final int Theme_Material3_Light_BottomSheetDialog = 2131952316;
    public static final int Theme_Material3_Light_Dialog = 2131952317;
    public static final int Theme_Material3_Light_DialogWhenLarge = 2131952320;
    public static final int Theme_Material3_Light_Dialog_Alert = 2131952318;
    public static final int Theme_Material3_Light_Dialog_MinWidth = 2131952319;
    public static final int Theme_Material3_Light_NoActionBar = 2131952321;
    public static final int Theme_Material3_Light_SideSheetDialog = 2131952322;
    /**
     * Theme_MaterialComponents covers 2131952323 to 2131952369. Nearly every variant here has a
     * _Bridge twin exactly one above it; for example, Theme_MaterialComponents_Light_Dialog_Alert
     * 2131952358 is followed by its Bridge at 2131952359.
     */
    public static final int Theme_MaterialComponents = 2131952323;
    public static final int Theme_MaterialComponents_BottomSheetDialog = 2131952324;
    public static final int Theme_MaterialComponents_Bridge = 2131952325;
    public static final int Theme_MaterialComponents_CompactMenu = 2131952326;
    public static final int Theme_MaterialComponents_DayNight = 2131952327;
    public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 2131952328;
    public static final int Theme_MaterialComponents_DayNight_Bridge = 2131952329;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 2131952330;
    public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 2131952331;
    public static final int Theme_MaterialComponents_DayNight_Dialog = 2131952332;
    /**
     * Theme_MaterialComponents_DayNight_DialogWhenLarge is 2131952340, after all eight
     * DayNight_Dialog_ entries and their Bridge twins at 2131952332 to 2131952339.
     */
    public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 2131952340;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 2131952333;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 2131952334;
    public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 2131952335;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 2131952336;
    public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 2131952337;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 2131952338;
    public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 2131952339;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar = 2131952341;
    public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 2131952342;
    public static final int Theme_MaterialComponents_Dialog = 2131952343;
    public static final int Theme_MaterialComponents_DialogWhenLarge = 2131952351;
    public static final int Theme_MaterialComponents_Dialog_Alert = 2131952344;
    public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 2131952345;
    public static final int Theme_MaterialComponents_Dialog_Bridge = 2131952346;
    public static final int Theme_MaterialComponents_Dialog_FixedSize = 2131952347;
    public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 2131952348;
    public static final int Theme_MaterialComponents_Dialog_MinWidth = 2131952349;
    public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 2131952350;
    public static final int Theme_MaterialComponents_Light = 2131952352;
    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 2131952353;
    public static final int Theme_MaterialComponents_Light_Bridge = 2131952354;
    public static final int Theme_MaterialComponents_Light_DarkActionBar = 2131952355;
    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2131952356;
    public static final int Theme_MaterialComponents_Light_Dialog = 2131952357;
    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 2131952365;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 2131952358;
    public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 2131952359;
    public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 2131952360;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 2131952361;
    public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 2131952362;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 2131952363;
    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 2131952364;
    public static final int Theme_MaterialComponents_Light_NoActionBar = 2131952366;
    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 2131952367;
    public static final int Theme_MaterialComponents_NoActionBar = 2131952368;
    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 2131952369;
    /**
     * Theme_PlayCore_Transparent at 2131952370 is the last Theme_ value before the ThemeOverlay_
     * numbering starts at 2131952371.
     */
    public static final int Theme_PlayCore_Transparent = 2131952370;
    /**
     * Theme_dialog_activity holds 2131952484, one above the highest ThemeOverlay value 2131952483,
     * and not among the other Theme_ constants in 2131952263 to 2131952370. The lowercase letter
     * after the underscore places it after the ThemeOverlay names in the numbering.
     */
    public static final int Theme_dialog_activity = 2131952484;
    /**
     * This run from TitleActionBar_TV 2131952485 to View_Separator_SilverLight 2131952493 follows
     * declaration order with no gaps.
     */
    public static final int TitleActionBar_TV = 2131952485;
    public static final int TitleGreenText = 2131952486;
    public static final int TitleNavigationPanel = 2131952487;
    public static final int TitleText_Setting = 2131952488;
    /**
     * Toggle_Button_Primary is 2131952489 and is separate from toggle_button at 2131952932. Only
     * the case of the name distinguishes the two fields.
     */
    public static final int Toggle_Button_Primary = 2131952489;
    public static final int UserInfoDialogText = 2131952490;
    public static final int UserInfoDialogTextEditText = 2131952491;
    public static final int View_OutLine = 2131952492;
    public static final int View_Separator_SilverLight = 2131952493;
    /**
     * Widget alone is 2131952494, and the Widget_AppCompat constants follow from 2131952495 to
     * 2131952567.
     */
    public static final int Widget = 2131952494;
    public static final int Widget_AppCompat_ActionBar = 2131952495;
    public static final int Widget_AppCompat_ActionBar_Solid = 2131952496;
    public static final int Widget_AppCompat_ActionBar_TabBar = 2131952497;
    public static final int Widget_AppCompat_ActionBar_TabText = 2131952498;
    public static final int Widget_AppCompat_ActionBar_TabView = 2131952499;
    public static final int Widget_AppCompat_ActionButton = 2131952500;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 2131952501;
    public static final int Widget_AppCompat_ActionButton_Overflow = 2131952502;
    public static final int Widget_AppCompat_ActionMode = 2131952503;
    public static final int Widget_AppCompat_ActivityChooserView = 2131952504;
    public static final int Widget_AppCompat_AutoCompleteTextView = 2131952505;
    public static final int Widget_AppCompat_Button = 2131952506;
    /**
     * Widget_AppCompat_ButtonBar and its AlertDialog variant hold 2131952512 and 2131952513,
     * declared before the five Button_ constants at 2131952507 to 2131952511, the same arrangement
     * as in the Base_ widgets.
     */
    public static final int Widget_AppCompat_ButtonBar = 2131952512;
    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 2131952513;
    public static final int Widget_AppCompat_Button_Borderless = 2131952507;
    public static final int Widget_AppCompat_Button_Borderless_Colored = 2131952508;
    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 2131952509;
    public static final int Widget_AppCompat_Button_Colored = 2131952510;
    public static final int Widget_AppCompat_Button_Small = 2131952511;
    public static final int Widget_AppCompat_CompoundButton_CheckBox = 2131952514;
    public static final int Widget_AppCompat_CompoundButton_RadioButton = 2131952515;
    public static final int Widget_AppCompat_CompoundButton_Switch = 2131952516;
    public static final int Widget_AppCompat_DrawerArrowToggle = 2131952517;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 2131952518;
    public static final int Widget_AppCompat_EditText = 2131952519;
    public static final int Widget_AppCompat_ImageButton = 2131952520;
    public static final int Widget_AppCompat_Light_ActionBar = 2131952521;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131952522;
    /**
     * The Widget_AppCompat_Light Inverse constants, at 2131952523, 2131952525, 2131952527,
     * 2131952529 and 2131952533, each sit right after the name they extend, except
     * ActionMode_Inverse, which has no plain Light_ActionMode partner declared here.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131952523;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131952524;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131952525;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131952526;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131952527;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131952528;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131952529;
    public static final int Widget_AppCompat_Light_ActionButton = 2131952530;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131952531;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131952532;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131952533;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 2131952534;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131952535;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131952536;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 2131952537;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 2131952538;
    public static final int Widget_AppCompat_Light_PopupMenu = 2131952539;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 2131952540;
    public static final int Widget_AppCompat_Light_SearchView = 2131952541;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131952542;
    public static final int Widget_AppCompat_ListMenuView = 2131952543;
    public static final int Widget_AppCompat_ListPopupWindow = 2131952544;
    public static final int Widget_AppCompat_ListView = 2131952545;
    public static final int Widget_AppCompat_ListView_DropDown = 2131952546;
    public static final int Widget_AppCompat_ListView_Menu = 2131952547;
    public static final int Widget_AppCompat_PopupMenu = 2131952548;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 2131952549;
    public static final int Widget_AppCompat_PopupWindow = 2131952550;
    public static final int Widget_AppCompat_ProgressBar = 2131952551;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131952552;
    public static final int Widget_AppCompat_RatingBar = 2131952553;
    public static final int Widget_AppCompat_RatingBar_Indicator = 2131952554;
    public static final int Widget_AppCompat_RatingBar_Small = 2131952555;
    public static final int Widget_AppCompat_SearchView = 2131952556;
    public static final int Widget_AppCompat_SearchView_ActionBar = 2131952557;
    public static final int Widget_AppCompat_SeekBar = 2131952558;
    public static final int Widget_AppCompat_SeekBar_Discrete = 2131952559;
    public static final int Widget_AppCompat_Spinner = 2131952560;
    public static final int Widget_AppCompat_Spinner_DropDown = 2131952561;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131952562;
    public static final int Widget_AppCompat_Spinner_Underlined = 2131952563;
    public static final int Widget_AppCompat_TextView = 2131952564;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 2131952565;
    public static final int Widget_AppCompat_Toolbar = 2131952566;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 2131952567;
    /**
     * The two Widget_Compat notification constants, 2131952568 and 2131952569, come before the
     * eleven Widget_Design constants at 2131952570 to 2131952580.
     */
    public static final int Widget_Compat_NotificationActionContainer = 2131952568;
    public static final int Widget_Compat_NotificationActionText = 2131952569;
    public static final int Widget_Design_AppBarLayout = 2131952570;
    public static final int Widget_Design_BottomNavigationView = 2131952571;
    public static final int Widget_Design_BottomSheet_Modal = 2131952572;
    public static final int Widget_Design_CollapsingToolbar = 2131952573;
    public static final int Widget_Design_FloatingActionButton = 2131952574;
    public static final int Widget_Design_NavigationView = 2131952575;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 2131952576;
    public static final int Widget_Design_Snackbar = 2131952577;
    public static final int Widget_Design_TabLayout = 2131952578;
    public static final int Widget_Design_TextInputEditText = 2131952579;
    public static final int Widget_Design_TextInputLayout = 2131952580;
    /**
     * Widget_DiscreteIndicatorTextAppearance at 2131952581 and Widget_DiscreteSeekBar at
     * 2131952582 sit between the Design widgets and the Material3 widgets, which begin at
     * 2131952583.
     */
    public static final int Widget_DiscreteIndicatorTextAppearance = 2131952581;
    public static final int Widget_DiscreteSeekBar = 2131952582;
    /**
     * The Widget_Material3 constants run from 2131952583 to 2131952741. Several sub-groups inside
     * them are declared in a different order from their numbers, as the following entries point
     * out.
     */
    public static final int Widget_Material3_ActionBar_Solid = 2131952583;
    public static final int Widget_Material3_ActionMode = 2131952584;
    public static final int Widget_Material3_AppBarLayout = 2131952585;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox = 2131952586;
    public static final int Widget_Material3_AutoCompleteTextView_FilledBox_Dense = 2131952587;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox = 2131952588;
    public static final int Widget_Material3_AutoCompleteTextView_OutlinedBox_Dense = 2131952589;
    public static final int Widget_Material3_Badge = 2131952590;
    public static final int Widget_Material3_BottomAppBar = 2131952591;
    public static final int Widget_Material3_BottomAppBar_Button_Navigation = 2131952592;
    public static final int Widget_Material3_BottomAppBar_Legacy = 2131952593;
    public static final int Widget_Material3_BottomNavigationView = 2131952594;
    public static final int Widget_Material3_BottomNavigationView_ActiveIndicator = 2131952595;
    public static final int Widget_Material3_BottomSheet = 2131952596;
    public static final int Widget_Material3_BottomSheet_DragHandle = 2131952597;
    public static final int Widget_Material3_BottomSheet_Modal = 2131952598;
    public static final int Widget_Material3_Button = 2131952599;
    public static final int Widget_Material3_Button_ElevatedButton = 2131952600;
    public static final int Widget_Material3_Button_ElevatedButton_Icon = 2131952601;
    public static final int Widget_Material3_Button_Icon = 2131952602;
    public static final int Widget_Material3_Button_IconButton = 2131952603;
    public static final int Widget_Material3_Button_IconButton_Filled = 2131952604;
    public static final int Widget_Material3_Button_IconButton_Filled_Tonal = 2131952605;
    public static final int Widget_Material3_Button_IconButton_Outlined = 2131952606;
    public static final int Widget_Material3_Button_OutlinedButton = 2131952607;
    public static final int Widget_Material3_Button_OutlinedButton_Icon = 2131952608;
    public static final int Widget_Material3_Button_TextButton = 2131952609;
    public static final int Widget_Material3_Button_TextButton_Dialog = 2131952610;
    public static final int Widget_Material3_Button_TextButton_Dialog_Flush = 2131952611;
    public static final int Widget_Material3_Button_TextButton_Dialog_Icon = 2131952612;
    public static final int Widget_Material3_Button_TextButton_Icon = 2131952613;
    public static final int Widget_Material3_Button_TextButton_Snackbar = 2131952614;
    public static final int Widget_Material3_Button_TonalButton = 2131952615;
    public static final int Widget_Material3_Button_TonalButton_Icon = 2131952616;
    public static final int Widget_Material3_Button_UnelevatedButton = 2131952617;
    public static final int Widget_Material3_CardView_Elevated = 2131952618;
    public static final int Widget_Material3_CardView_Filled = 2131952619;
    public static final int Widget_Material3_CardView_Outlined = 2131952620;
    public static final int Widget_Material3_CheckedTextView = 2131952621;
    /**
     * Widget_Material3_ChipGroup is declared ahead of the Chip_ constants but holds 2131952632,
     * after all ten of them at 2131952622 to 2131952631. Each Elevated chip variant is one above
     * its plain partner.
     */
    public static final int Widget_Material3_ChipGroup = 2131952632;
    public static final int Widget_Material3_Chip_Assist = 2131952622;
    public static final int Widget_Material3_Chip_Assist_Elevated = 2131952623;
    public static final int Widget_Material3_Chip_Filter = 2131952624;
    public static final int Widget_Material3_Chip_Filter_Elevated = 2131952625;
    public static final int Widget_Material3_Chip_Input = 2131952626;
    public static final int Widget_Material3_Chip_Input_Elevated = 2131952627;
    public static final int Widget_Material3_Chip_Input_Icon = 2131952628;
    public static final int Widget_Material3_Chip_Input_Icon_Elevated = 2131952629;
    public static final int Widget_Material3_Chip_Suggestion = 2131952630;
    public static final int Widget_Material3_Chip_Suggestion_Elevated = 2131952631;
    /**
     * The four Widget_Material3_CircularProgressIndicator constants, 2131952633 to 2131952636, are
     * the plain name followed by ExtraSmall, Medium and Small.
     */
    public static final int Widget_Material3_CircularProgressIndicator = 2131952633;
    public static final int Widget_Material3_CircularProgressIndicator_ExtraSmall = 2131952634;
    public static final int Widget_Material3_CircularProgressIndicator_Medium = 2131952635;
    public static final int Widget_Material3_CircularProgressIndicator_Small = 2131952636;
    public static final int Widget_Material3_CollapsingToolbar = 2131952637;
    public static final int Widget_Material3_CollapsingToolbar_Large = 2131952638;
    public static final int Widget_Material3_CollapsingToolbar_Medium = 2131952639;
    public static final int Widget_Material3_CompoundButton_CheckBox = 2131952640;
    public static final int Widget_Material3_CompoundButton_MaterialSwitch = 2131952641;
    public static final int Widget_Material3_CompoundButton_RadioButton = 2131952642;
    public static final int Widget_Material3_CompoundButton_Switch = 2131952643;
    public static final int Widget_Material3_DrawerLayout = 2131952644;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Primary = 2131952645;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Secondary = 2131952646;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Surface = 2131952647;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Icon_Tertiary = 2131952648;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Primary = 2131952649;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Secondary = 2131952650;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Surface = 2131952651;
    public static final int Widget_Material3_ExtendedFloatingActionButton_Tertiary = 2131952652;
    public static final int Widget_Material3_FloatingActionButton_Large_Primary = 2131952653;
    public static final int Widget_Material3_FloatingActionButton_Large_Secondary = 2131952654;
    public static final int Widget_Material3_FloatingActionButton_Large_Surface = 2131952655;
    public static final int Widget_Material3_FloatingActionButton_Large_Tertiary = 2131952656;
    public static final int Widget_Material3_FloatingActionButton_Primary = 2131952657;
    public static final int Widget_Material3_FloatingActionButton_Secondary = 2131952658;
    public static final int Widget_Material3_FloatingActionButton_Small_Primary = 2131952659;
    public static final int Widget_Material3_FloatingActionButton_Small_Secondary = 2131952660;
    public static final int Widget_Material3_FloatingActionButton_Small_Surface = 2131952661;
    public static final int Widget_Material3_FloatingActionButton_Small_Tertiary = 2131952662;
    public static final int Widget_Material3_FloatingActionButton_Surface = 2131952663;
    public static final int Widget_Material3_FloatingActionButton_Tertiary = 2131952664;
    public static final int Widget_Material3_Light_ActionBar_Solid = 2131952665;
    public static final int Widget_Material3_LinearProgressIndicator = 2131952666;
    public static final int Widget_Material3_MaterialButtonToggleGroup = 2131952667;
    public static final int Widget_Material3_MaterialCalendar = 2131952668;
    /**
     * Widget_Material3_MaterialCalendar_Day is 2131952669, but DayOfWeekLabel and DayTextView,
     * declared next, hold 2131952673 and 2131952674. The Day_Invalid, Day_Selected and Day_Today
     * entries declared after them take 2131952670 to 2131952672.
     */
    public static final int Widget_Material3_MaterialCalendar_Day = 2131952669;
    public static final int Widget_Material3_MaterialCalendar_DayOfWeekLabel = 2131952673;
    public static final int Widget_Material3_MaterialCalendar_DayTextView = 2131952674;
    public static final int Widget_Material3_MaterialCalendar_Day_Invalid = 2131952670;
    public static final int Widget_Material3_MaterialCalendar_Day_Selected = 2131952671;
    public static final int Widget_Material3_MaterialCalendar_Day_Today = 2131952672;
    public static final int Widget_Material3_MaterialCalendar_Fullscreen = 2131952675;
    public static final int Widget_Material3_MaterialCalendar_HeaderCancelButton = 2131952676;
    public static final int Widget_Material3_MaterialCalendar_HeaderDivider = 2131952677;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout = 2131952678;
    public static final int Widget_Material3_MaterialCalendar_HeaderLayout_Fullscreen = 2131952679;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection = 2131952680;
    public static final int Widget_Material3_MaterialCalendar_HeaderSelection_Fullscreen = 2131952681;
    public static final int Widget_Material3_MaterialCalendar_HeaderTitle = 2131952682;
    public static final int Widget_Material3_MaterialCalendar_HeaderToggleButton = 2131952683;
    public static final int Widget_Material3_MaterialCalendar_Item = 2131952684;
    public static final int Widget_Material3_MaterialCalendar_MonthNavigationButton = 2131952685;
    public static final int Widget_Material3_MaterialCalendar_MonthTextView = 2131952686;
    /**
     * Widget_Material3_MaterialCalendar_Year is 2131952687, YearNavigationButton declared next is
     * 2131952690, and Year_Selected and Year_Today fill 2131952688 and 2131952689.
     */
    public static final int Widget_Material3_MaterialCalendar_Year = 2131952687;
    public static final int Widget_Material3_MaterialCalendar_YearNavigationButton = 2131952690;
    public static final int Widget_Material3_MaterialCalendar_Year_Selected = 2131952688;
    public static final int Widget_Material3_MaterialCalendar_Year_Today = 2131952689;
    public static final int Widget_Material3_MaterialDivider = 2131952691;
    public static final int Widget_Material3_MaterialDivider_Heavy = 2131952692;
    public static final int Widget_Material3_MaterialTimePicker = 2131952693;
    public static final int Widget_Material3_MaterialTimePicker_Button = 2131952694;
    public static final int Widget_Material3_MaterialTimePicker_Clock = 2131952695;
    public static final int Widget_Material3_MaterialTimePicker_Display = 2131952696;
    public static final int Widget_Material3_MaterialTimePicker_Display_Divider = 2131952697;
    public static final int Widget_Material3_MaterialTimePicker_Display_HelperText = 2131952698;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputEditText = 2131952699;
    public static final int Widget_Material3_MaterialTimePicker_Display_TextInputLayout = 2131952700;
    public static final int Widget_Material3_MaterialTimePicker_ImageButton = 2131952701;
    public static final int Widget_Material3_NavigationRailView = 2131952702;
    public static final int Widget_Material3_NavigationRailView_ActiveIndicator = 2131952703;
    public static final int Widget_Material3_NavigationView = 2131952704;
    public static final int Widget_Material3_PopupMenu = 2131952705;
    public static final int Widget_Material3_PopupMenu_ContextMenu = 2131952706;
    public static final int Widget_Material3_PopupMenu_ListPopupWindow = 2131952707;
    public static final int Widget_Material3_PopupMenu_Overflow = 2131952708;
    /**
     * Widget_Material3_SearchBar at 2131952711 is declared before Search_ActionButton_Overflow
     * 2131952709 and Search_Toolbar_Button_Navigation 2131952710, which take the lower numbers.
     */
    public static final int Widget_Material3_SearchBar = 2131952711;
    public static final int Widget_Material3_SearchBar_Outlined = 2131952712;
    public static final int Widget_Material3_SearchView = 2131952713;
    public static final int Widget_Material3_SearchView_Prefix = 2131952714;
    public static final int Widget_Material3_SearchView_Toolbar = 2131952715;
    public static final int Widget_Material3_Search_ActionButton_Overflow = 2131952709;
    public static final int Widget_Material3_Search_Toolbar_Button_Navigation = 2131952710;
    /**
     * The SideSheet, Slider, Snackbar and TabLayout constants take 2131952716 to 2131952725 in
     * declaration order.
     */
    public static final int Widget_Material3_SideSheet = 2131952716;
    public static final int Widget_Material3_SideSheet_Modal = 2131952717;
    public static final int Widget_Material3_Slider = 2131952718;
    public static final int Widget_Material3_Slider_Label = 2131952719;
    public static final int Widget_Material3_Snackbar = 2131952720;
    public static final int Widget_Material3_Snackbar_FullWidth = 2131952721;
    public static final int Widget_Material3_Snackbar_TextView = 2131952722;
    public static final int Widget_Material3_TabLayout = 2131952723;
    public static final int Widget_Material3_TabLayout_OnSurface = 2131952724;
    public static final int Widget_Material3_TabLayout_Secondary = 2131952725;
    public static final int Widget_Material3_TextInputEditText_FilledBox = 2131952726;
    public static final int Widget_Material3_TextInputEditText_FilledBox_Dense = 2131952727;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox = 2131952728;
    public static final int Widget_Material3_TextInputEditText_OutlinedBox_Dense = 2131952729;
    /**
     * The eight Widget_Material3_TextInputLayout constants run from 2131952730 to 2131952737,
     * FilledBox before OutlinedBox. Each box style comes with Dense and ExposedDropdownMenu
     * variants, each with its own value.
     */
    public static final int Widget_Material3_TextInputLayout_FilledBox = 2131952730;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense = 2131952731;
    public static final int Widget_Material3_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952732;
    public static final int Widget_Material3_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952733;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox = 2131952734;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense = 2131952735;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952736;
    public static final int Widget_Material3_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952737;
    public static final int Widget_Material3_Toolbar = 2131952738;
    public static final int Widget_Material3_Toolbar_OnSurface = 2131952739;
    public static final int Widget_Material3_Toolbar_Surface = 2131952740;
    /**
     * Widget_Material3_Tooltip at 2131952741 is the last Material3 widget value.
     * Widget_MaterialComponents_ActionBar_Primary follows at 2131952742.
     */
    public static final int Widget_Material3_Tooltip = 2131952741;
    /**
     * The Widget_MaterialComponents constants run from 2131952742 to 2131952867. PrimarySurface
     * variants appear in several groups, each with its own value next to its Primary and Surface
     * siblings.
     */
    public static final int Widget_MaterialComponents_ActionBar_Primary = 2131952742;
    public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 2131952743;
    public static final int Widget_MaterialComponents_ActionBar_Solid = 2131952744;
    public static final int Widget_MaterialComponents_ActionBar_Surface = 2131952745;
    public static final int Widget_MaterialComponents_ActionMode = 2131952746;
    public static final int Widget_MaterialComponents_AppBarLayout_Primary = 2131952747;
    public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 2131952748;
    public static final int Widget_MaterialComponents_AppBarLayout_Surface = 2131952749;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 2131952750;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 2131952751;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 2131952752;
    public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 2131952753;
    public static final int Widget_MaterialComponents_Badge = 2131952754;
    public static final int Widget_MaterialComponents_BottomAppBar = 2131952755;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 2131952756;
    public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 2131952757;
    public static final int Widget_MaterialComponents_BottomNavigationView = 2131952758;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 2131952759;
    public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 2131952760;
    public static final int Widget_MaterialComponents_BottomSheet = 2131952761;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 2131952762;
    public static final int Widget_MaterialComponents_Button = 2131952763;
    public static final int Widget_MaterialComponents_Button_Icon = 2131952764;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 2131952765;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 2131952766;
    public static final int Widget_MaterialComponents_Button_TextButton = 2131952767;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 2131952768;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 2131952769;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 2131952770;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 2131952771;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 2131952772;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 2131952773;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 2131952774;
    public static final int Widget_MaterialComponents_CardView = 2131952775;
    public static final int Widget_MaterialComponents_CheckedTextView = 2131952776;
    /**
     * Widget_MaterialComponents_ChipGroup holds 2131952781, after the four Chip_ constants
     * declared below it at 2131952777 to 2131952780, matching the Material3 chip arrangement.
     */
    public static final int Widget_MaterialComponents_ChipGroup = 2131952781;
    public static final int Widget_MaterialComponents_Chip_Action = 2131952777;
    public static final int Widget_MaterialComponents_Chip_Choice = 2131952778;
    public static final int Widget_MaterialComponents_Chip_Entry = 2131952779;
    public static final int Widget_MaterialComponents_Chip_Filter = 2131952780;
    public static final int Widget_MaterialComponents_CircularProgressIndicator = 2131952782;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 2131952783;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 2131952784;
    public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 2131952785;
    public static final int Widget_MaterialComponents_CollapsingToolbar = 2131952786;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 2131952787;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 2131952788;
    public static final int Widget_MaterialComponents_CompoundButton_Switch = 2131952789;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 2131952790;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 2131952791;
    public static final int Widget_MaterialComponents_FloatingActionButton = 2131952792;
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 2131952793;
    public static final int Widget_MaterialComponents_LinearProgressIndicator = 2131952794;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 2131952795;
    public static final int Widget_MaterialComponents_MaterialCalendar = 2131952796;
    /**
     * The MaterialComponents calendar repeats the Material3 calendar layout: Day is 2131952797,
     * DayOfWeekLabel 2131952801 and DayTextView 2131952802, with the three Day_ variants at
     * 2131952798 to 2131952800 in between.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day = 2131952797;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayOfWeekLabel = 2131952801;
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 2131952802;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 2131952798;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 2131952799;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 2131952800;
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 2131952803;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 2131952804;
    /**
     * Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton at 2131952805 has no
     * Widget_Material3_MaterialCalendar counterpart among the constants declared here.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 2131952805;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 2131952806;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 2131952807;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout_Fullscreen = 2131952808;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 2131952809;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 2131952810;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 2131952811;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 2131952812;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item = 2131952813;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 2131952814;
    public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 2131952815;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year = 2131952816;
    public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 2131952819;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 2131952817;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 2131952818;
    public static final int Widget_MaterialComponents_MaterialDivider = 2131952820;
    /**
     * The five Widget_MaterialComponents_NavigationRailView variants run from 2131952821 to
     * 2131952825. Colored, Colored_Compact and Compact are three separate values, not combinations
     * of one another.
     */
    public static final int Widget_MaterialComponents_NavigationRailView = 2131952821;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored = 2131952822;
    public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 2131952823;
    public static final int Widget_MaterialComponents_NavigationRailView_Compact = 2131952824;
    public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 2131952825;
    public static final int Widget_MaterialComponents_NavigationView = 2131952826;
    public static final int Widget_MaterialComponents_PopupMenu = 2131952827;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 2131952828;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 2131952829;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow = 2131952830;
    public static final int Widget_MaterialComponents_ProgressIndicator = 2131952831;
    public static final int Widget_MaterialComponents_ShapeableImageView = 2131952832;
    public static final int Widget_MaterialComponents_Slider = 2131952833;
    public static final int Widget_MaterialComponents_Snackbar = 2131952834;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 2131952835;
    public static final int Widget_MaterialComponents_Snackbar_TextView = 2131952836;
    public static final int Widget_MaterialComponents_TabLayout = 2131952837;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 2131952838;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 2131952839;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 2131952840;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 2131952841;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 2131952842;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 2131952843;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 2131952844;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 2131952845;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 2131952846;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 2131952847;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 2131952848;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 2131952849;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 2131952850;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 2131952851;
    public static final int Widget_MaterialComponents_TextView = 2131952852;
    public static final int Widget_MaterialComponents_TimePicker = 2131952853;
    public static final int Widget_MaterialComponents_TimePicker_Button = 2131952854;
    public static final int Widget_MaterialComponents_TimePicker_Clock = 2131952855;
    public static final int Widget_MaterialComponents_TimePicker_Display = 2131952856;
    public static final int Widget_MaterialComponents_TimePicker_Display_Divider = 2131952857;
    public static final int Widget_MaterialComponents_TimePicker_Display_HelperText = 2131952858;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 2131952859;
    public static final int Widget_MaterialComponents_TimePicker_Display_TextInputLayout = 2131952860;
    public static final int Widget_MaterialComponents_TimePicker_ImageButton = 2131952861;
    /**
     * Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance at 2131952862 has no
     * Material3 twin here; the Material3 time picker group ends with ImageButton at 2131952701.
     */
    public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 2131952862;
    public static final int Widget_MaterialComponents_Toolbar = 2131952863;
    public static final int Widget_MaterialComponents_Toolbar_Primary = 2131952864;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 2131952865;
    public static final int Widget_MaterialComponents_Toolbar_Surface = 2131952866;
    public static final int Widget_MaterialComponents_Tooltip = 2131952867;
    /**
     * Widget_Support_CoordinatorLayout at 2131952868 is numbered just before WidgetPrayTimeItem at
     * 2131952869, so "Widget_" names come ahead of names that go on with a capital letter straight
     * after "Widget".
     */
    public static final int Widget_Support_CoordinatorLayout = 2131952868;
    public static final int WidgetPrayTimeItem = 2131952869;
    /**
     * WidgetSetting_layout and WidgetSetting_tv hold 2131952870 and 2131952871. WidgetSetting_tv
     * has the highest value of any name here that starts with a capital letter.
     */
    public static final int WidgetSetting_layout = 2131952870;
    public static final int WidgetSetting_tv = 2131952871;
    /**
     * Names starting with a lowercase letter follow the capitalized ones in the numbering:
     * aboutUsView is 2131952872, one above WidgetSetting_tv, and the 67 lowercase-led constants
     * from here to wizard_title_tv take 2131952872 to 2131952938 in declaration order.
     */
    public static final int aboutUsView = 2131952872;
    public static final int all_theme = 2131952873;
    public static final int animation_error_popup = 2131952874;
    /**
     * bottomSheetStyle is 2131952875. BottomSheetStyle, declared far above, is 2131951906, so the
     * two spellings select different values.
     */
    public static final int bottomSheetStyle = 2131952875;
    /**
     * calender_converter_linear_horizontal, _spinner and _tv_with_weight take 2131952876 to
     * 2131952878, and the shorter converter_spinner and converter_tv_with_weight take 2131952879
     * and 2131952880. Matching suffixes in the two families do not share values.
     */
    public static final int calender_converter_linear_horizontal = 2131952876;
    public static final int calender_converter_spinner = 2131952877;
    public static final int calender_converter_tv_with_weight = 2131952878;
    public static final int converter_spinner = 2131952879;
    public static final int converter_tv_with_weight = 2131952880;
    public static final int customNumberPicker = 2131952881;
    /**
     * dialogCardView at 2131952882 is one of several card styles declared separately here,
     * alongside CardView, Base_CardView, main_page_card and public_CardView. Each has its own
     * value.
     */
    public static final int dialogCardView = 2131952882;
    public static final int filterGridButton = 2131952883;
    public static final int fontIconMenu = 2131952884;
    public static final int headerText = 2131952885;
    public static final int header_fontIcon = 2131952886;
    public static final int header_imageView = 2131952887;
    public static final int infinite_progress_horizontal = 2131952888;
    public static final int input_phone_number = 2131952889;
    public static final int item_channel_title_tv = 2131952890;
    public static final int item_description_tv = 2131952891;
    public static final int item_time_tv = 2131952892;
    /**
     * keyboard_button, keyboard_number_button and keyboard_row take 2131952893 to 2131952895, in
     * declaration order.
     */
    public static final int keyboard_button = 2131952893;
    public static final int keyboard_number_button = 2131952894;
    public static final int keyboard_row = 2131952895;
    public static final int main_page_card = 2131952896;
    public static final int more_fontIcon = 2131952897;
    public static final int navigation_item = 2131952898;
    public static final int navigation_separator = 2131952899;
    public static final int oghatDataWidget = 2131952900;
    public static final int oghatTitleWidget = 2131952901;
    public static final int paymentTitle = 2131952902;
    public static final int payment_iv = 2131952903;
    public static final int player_btn_controller = 2131952904;
    /**
     * The twenty-four public_ constants take 2131952905 to 2131952928. public_CardView,
     * public_ProgressBar and public_SeekBar come first, at 2131952905 to 2131952907, ahead of
     * public_et at 2131952908, so within this lowercase-led run a capital after the underscore
     * sorts earlier.
     */
    public static final int public_CardView = 2131952905;
    public static final int public_ProgressBar = 2131952906;
    public static final int public_SeekBar = 2131952907;
    /**
     * public_et is 2131952908, and its four variants follow at 2131952909 to 2131952912.
     * public_et_Search at 2131952909 comes before public_et_reminder at 2131952910 because of its
     * capital S.
     */
    public static final int public_et = 2131952908;
    public static final int public_et_Search = 2131952909;
    public static final int public_et_reminder = 2131952910;
    public static final int public_et_singleLine = 2131952911;
    public static final int public_et_textNumber = 2131952912;
    public static final int public_iv = 2131952913;
    public static final int public_iv_btn = 2131952914;
    public static final int public_iv_btn_play = 2131952915;
    public static final int public_layoutWrap_content = 2131952916;
    public static final int public_separator = 2131952917;
    /**
     * public_tv at 2131952918 heads eleven text view constants, ending with public_tv_tag at
     * 2131952928. public_tv_card_header at 2131952919 comes before the size names such as
     * public_tv_large at 2131952920.
     */
    public static final int public_tv = 2131952918;
    public static final int public_tv_card_header = 2131952919;
    public static final int public_tv_large = 2131952920;
    public static final int public_tv_medium = 2131952921;
    public static final int public_tv_new = 2131952922;
    public static final int public_tv_normal = 2131952923;
    public static final int public_tv_payment_marque = 2131952924;
    public static final int public_tv_rakat_shomar_oghat = 2131952925;
    public static final int public_tv_small = 2131952926;
    public static final int public_tv_smallest = 2131952927;
    public static final int public_tv_tag = 2131952928;
    public static final int service_explain_tv = 2131952929;
    public static final int spinner_fontIcon = 2131952930;
    /**
     * switch_button_custom, 2131952931, is separate from Switch_Primary at 2131952103 and from
     * TextView_Adhan_Switch at 2131952231. Each switch-related name selects its own value.
     */
    public static final int switch_button_custom = 2131952931;
    public static final int toggle_button = 2131952932;
    public static final int vertical_separator = 2131952933;
    public static final int video_seekBar = 2131952934;
    /**
     * weeklyRemindTextViewEventNote holds 2131952935, between video_seekBar 2131952934 and the
     * three wizard_ constants.
     */
    public static final int weeklyRemindTextViewEventNote = 2131952935;
    /**
     * The three wizard_ constants take 2131952936 to 2131952938 and are separate from
     * TextView_Wizard_Description and TextView_Wizard_Title at 2131952261 and 2131952262.
     * wizard_title_tv closes the numbering at 2131952938, which is 1322 above
     * AVLoadingIndicatorView at 2131951616.
     */
    public static final int wizard_explain_tv = 2131952936;
    public static final int wizard_item_tv = 2131952937;
    public static final int wizard_title_tv = 2131952938;
}
