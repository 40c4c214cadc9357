/*
 * Shows service codes from ServiceRepository as an expandable list. The top-level rows are the
 * services stored under PAYMENT_GROUP, and each row's children are the services stored under that
 * row's type. A child row's action depends on its type: types 3 to 6 log an analytics event and
 * open a payment screen through LunarDateLinks, and any other type opens a ServiceCodeDialog. The
 * type and share views in each child row carry a "group-child-type" tag, which onClick parses to
 * find the row's ServiceCode again. From there it either dials a USSD code directly or shares a
 * text built from the service's fields.
 */
package com.prilavel.practicaltools.view;

import app.calendar.config.AppSettings;

import app.util.ShareUtils;

import app.launcher.LunarDateLinks;

import app.servicecode.ServiceCodeDialog;

import app.util2.AppHelpers;

import app.services.db.ServiceRepository;

import theme.ThemeManager;

import analytics.AnalyticsLogger;

import app.services.model.ServiceCode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.play.R;
import com.prilavel.base.BaseFragment;
import com.prilavel.theme.changeTheme.model.StructThem;

public class UnPersonServiceFragment extends BaseFragment implements ExpandableListView.OnChildClickListener, View.OnClickListener {
    /**
     * Type values stored on ServiceCode.type. 1 and 2 are public and are compared as literals in
     * getChildView, so these numbers must stay in step with those checks.
     */
    public static final int USSD_Type = 1;
    public static final int SMS_Type = 2;
    /**
     * Types 3 to 6 each send the user to a payment screen in createDialogService instead of
     * showing the service dialog.
     */
    private static final int CHARGE_Type = 3;
    private static final int BILL_Type = 4;
    private static final int CHARITY_Type = 5;
    private static final int INTERNET_PACKAGE_Type = 6;
    /**
     * Repository key for the top-level rows. The adapter then uses each row's own type as the key
     * for its children.
     */
    private static final int PAYMENT_GROUP = 0;
    private ThemeManager mUtilTheme;

    //adapter:
    private ServiceCodeAdapter adapter;

    //theme
    private StructThem dataThemeGroup;
    private StructThem dataThemeChild;

    public static UnPersonServiceFragment newInstance() {
        return new UnPersonServiceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The background call and initView below both read currView, so they must run after this
        // layout setup.
        setLayoutView(R.layout.expandable_list, inflater, container, "ListServiceCode");
        AppHelpers.updateCategoryClickCount(26);
        currView.setBackgroundColor(getResources().getColor(R.color.silver_gallery_eeeeee));
        initView();
        return currView;
    }

    private void initView() {
        ExpandableListView expandablelist = currView.findViewById(R.id.expandableListView);
        adapter = new ServiceCodeAdapter(getContext());
        expandablelist.setAdapter(adapter);
        expandablelist.setOnChildClickListener(this);

        mUtilTheme = ThemeManager.getInstance();
    }

    /**
     * Chooses the action for a service by its type. For example, type 4 logs "Bill" and opens the
     * "bill" payment screen. Type 2 falls through to the default branch and shows the dialog with
     * mode 2.
     */
    private void createDialogService(ServiceCode service) {

        LunarDateLinks lunarLinks = new LunarDateLinks(mContext);
        switch (service.type) {
            case CHARGE_Type:
                sendLog("Charge");
                lunarLinks.openPayment("charge");
                break;
            case BILL_Type:
                sendLog("Bill");
                lunarLinks.openPayment("bill");
                break;
            case CHARITY_Type:
                sendLog("Charity");
                lunarLinks.openPayment("charity");
                break;
            case INTERNET_PACKAGE_Type:
                sendLog("internet");
                lunarLinks.openPayment("internet");
                break;

            // Covers USSD, SMS and any type not listed above. The dialog gets the type as its mode
            // along with all of the service's texts, so it can decide which action to offer.
            default:
                ServiceCodeDialog serviceCodeDialog = new ServiceCodeDialog(requireActivity());
                serviceCodeDialog.mode = service.type;
                serviceCodeDialog.serviceName = service.title;
                serviceCodeDialog.dialCode = service.ussd;
                serviceCodeDialog.smsNumber = service.smsNumber;
                serviceCodeDialog.explain = service.description;
                serviceCodeDialog.show2();
        }
    }

    /**
     * Logs under the "Service" category with the given name as the action and no label.
     */
    private void sendLog(String serviceName) {
        AnalyticsLogger.logEvent("Service", serviceName, (String) null);
    }

    /**
     * Child rows reach this callback only because the adapter's isChildSelectable returns true.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

        ServiceCode serviceCode = adapter.getChild(groupPosition, childPosition);
        createDialogService(serviceCode);

        // Returning false reports the click as not consumed, so the list still runs its default
        // child-click handling.
        return false;
    }

    @Override
    public void onClick(View view) {
        // Only the type and share views in child rows register this listener. Their tags are set
        // in getChildView.
        int id = view.getId();
        if (id == R.id.service_iv_share || id == R.id.service_iv_type) {
            // The tag has the form "group-child-type". For example, "1-3-2" splits into group 1,
            // child 3 and type 2. The type part is read only for the type view.
            String[] info = ((String) view.getTag()).split("-");
            int group = Integer.parseInt(info[0]);
            int child = Integer.parseInt(info[1]);

            ServiceCode serviceCode = adapter.getChild(group, child);
            if (id == R.id.service_iv_type) {
                int type = Integer.parseInt(info[2]);
                // USSD services go straight to the dialer. Other types, such as SMS, go through
                // createDialogService, which shows the dialog or opens a payment screen.
                if (type == USSD_Type) {
                    dialUSSD(serviceCode.ussd);
                } else {
                    createDialogService(serviceCode);
                }
            } else {
                // Starts with the title. Each later part is added only when its field is non-null
                // and not just whitespace.
                String shareText = " \uD83D\uDD34  " + serviceCode.title;
                String description = serviceCode.description;
                if (description != null && description.trim().length() > 0) {
                    shareText += "\n" + serviceCode.description + "\n";
                }
                String USSD = serviceCode.ussd;
                if (USSD != null && USSD.trim().length() > 0) {
                    shareText += "\n" + " \uD83D\uDC49  ussd: " + serviceCode.ussd;
                }
                String smsTel = serviceCode.smsNumber;
                if (smsTel != null && smsTel.trim().length() > 0) {
                    shareText += "\n" + " \uD83D\uDC49  " + getString(R.string.smsTel) + serviceCode.smsNumber;
                }
                ShareUtils shareContent = new ShareUtils();
                shareContent.shareText(getContext(), shareText, true);

            }
        }
    }

    /**
     * Builds a tel: URI and opens the dialer with it. ACTION_DIAL only fills in the number and
     * does not place the call. A code that already starts with "tel:" gets no second scheme.
     */
    private void dialUSSD(String ussd) {
        String scheme = "tel:";
        if (ussd.startsWith("tel:")) {
            scheme = "";
        }
        // Each '#' becomes "%23" because a raw '#' would start the URI fragment and cut off the
        // dial string. For example, "*140#" becomes "tel:*140%23".
        for (char c : ussd.toCharArray()) {
            if (c == '#') {
                scheme += Uri.encode("#");
            } else {
                scheme += c;
            }
        }
        Uri uri = Uri.parse(scheme);
        startActivity(new Intent(Intent.ACTION_DIAL, uri));
    }

    /**
     * Loads all rows once, in the constructor, into two parallel arrays: childServices[z] holds
     * the children of groupServices[z]. A change in the database shows only when a new adapter is
     * built.
     */
    public final class ServiceCodeAdapter extends BaseExpandableListAdapter {
        public final Context context;
        public final ServiceCode[] groupServices;
        public final ServiceCode[][] childServices;

        public ServiceCodeAdapter(Context context) {
            this.context = context;
            //Read ServiceCode From Database
            ServiceRepository serviceRepository = ServiceRepository.getInstance(this.context);
            groupServices = serviceRepository.getServices(PAYMENT_GROUP);
            childServices = new ServiceCode[groupServices.length][];
            // Runs one repository query per group, using that group's type as the key.
            for (int z = 0; z < groupServices.length; z++) {
                childServices[z] = serviceRepository.getServices(groupServices[z].type);
            }
        }

        @Override
        public ServiceCode getChild(int groupPosition, int childPosition) {
            return childServices[groupPosition][childPosition];
        }

        // To give the child a specific id but need not be unique (in realtion to that group) nor row id, if stableids is set to false
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return childServices[groupPosition].length;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupServices[groupPosition];
        }

        @Override
        public int getGroupCount() {
            return groupServices.length;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Group ids are simply positions.
            return groupPosition;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            // A fresh row is inflated only when there is no recycled view. Everything below is set
            // on every call so that a reused row never keeps the previous row's texts.
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.item_khatamat, null);
            }

            // Items Holder
            TextView tvTitle = convertView.findViewById(R.id.item_title);
            tvTitle.setTypeface(AppSettings.typeface);
            tvTitle.setText(childServices[groupPosition][childPosition].title);

            // Values are trimmed so that a whitespace-only field counts as empty in the checks
            // below.
            String description = childServices[groupPosition][childPosition].description.trim();
            String ussd = childServices[groupPosition][childPosition].ussd.trim();
            String smsTel = childServices[groupPosition][childPosition].smsNumber.trim();

            // Show Key
            TextView tvKhatamatDescription = convertView.findViewById(R.id.service_tv_explian);
            // Cleared first for reused rows. The key text stays empty when a description exists.
            // Otherwise it shows the USSD code, or the SMS number if there is no USSD code.
            tvKhatamatDescription.setText("");
            if (description.length() == 0) {
                tvKhatamatDescription.setTypeface(AppSettings.typeface);
                if (ussd.length() > 0)
                    tvKhatamatDescription.setText(ussd);
                else if (smsTel.length() > 0) {
                    tvKhatamatDescription.setText(smsTel);
                }
            }

            /*
        Set up for Type (tel  or  dial),
        Share,
        View Information
        */
            String dataTag = groupPosition + "-" + childPosition + "-" + childServices[groupPosition][childPosition].type;

            TextView tvType = convertView.findViewById(R.id.service_iv_type);
            // 1 and 2 match USSD_Type and SMS_Type. Any other type gets an empty label, but its
            // click still reaches onClick.
            if (childServices[groupPosition][childPosition].type == 1) {
                tvType.setText(context.getString(R.string.bs_call));
            } else if (childServices[groupPosition][childPosition].type == 2) {
                tvType.setText(context.getString(R.string.bs_message));
            } else {
                tvType.setText("");
            }
            tvType.setTag(dataTag);
            tvType.setOnClickListener(UnPersonServiceFragment.this);

            TextView tvShare = convertView.findViewById(R.id.service_iv_share);
            tvShare.setOnClickListener(UnPersonServiceFragment.this);
            tvShare.setTag(dataTag);

            View showInfo = convertView.findViewById(R.id.item_khatamat_rl_down_part);
            // Rows in the first group hide their lower part, while rows in every other group show
            // it.
            if (groupPosition == 0) {
                showInfo.setVisibility(View.GONE);
            } else {
                showInfo.setVisibility(View.VISIBLE);
            }

            return convertView;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            convertView = null;
            if (convertView == null) {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.list_item_parent, null);
            }

            //set drawable in group
            ImageView expand = convertView.findViewById(R.id.expand_iv);
            // The arrow shows whether the group is currently expanded.
            if (isExpanded) {
                expand.setImageResource(R.drawable.ic_expand_less);
            } else {
                expand.setImageResource(R.drawable.ic_expand_more);
            }

            TextView title = convertView.findViewById(R.id.group_title);
            ImageView ivMap = convertView.findViewById(R.id.item_parent_iv_map);
            String mapName = groupServices[groupPosition].iconName;
            // The icon name is looked up as a drawable in this package. With no name, the view is
            // set INVISIBLE rather than GONE so it keeps its space and titles stay aligned.
            if (mapName != null && mapName.length() > 0) {
                ivMap.setVisibility(View.VISIBLE);
                int resourceId = getResources().getIdentifier(mapName, "drawable", context.getPackageName());
                ivMap.setImageResource(resourceId);
            } else {
                ivMap.setVisibility(View.INVISIBLE);
            }

            title.setTypeface(AppSettings.typeface);
            title.setText(groupServices[groupPosition].title);

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        //determines if the child be selectable
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Must return true for ExpandableListView to deliver child clicks to onChildClick.
            return true;
        }
    }
}
