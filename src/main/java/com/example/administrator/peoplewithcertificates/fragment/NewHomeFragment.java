/*
 * Builds the home screen as a ListView of titled sections, each a grid of function tiles, and
 * opens the matching activity when a tile is tapped. iniUI sets up a banner header and the
 * HomeAdapter and starts the area-list request. It then runs setShowRule and addData in that
 * order. setShowRule blanks headings and tile labels in the shared title and content arrays
 * according to the logged-in user's type and PID length, and addData turns only the non-empty
 * entries into HomeEntity rows. Each kept tile carries an id "i.j" built from its original array
 * indices, and onClick switches on that id, so hiding tiles never changes which screen a tile
 * opens.
 */
package com.example.administrator.peoplewithcertificates.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.example.administrator.peoplewithcertificates.MyApplication;
import com.example.administrator.peoplewithcertificates.R;
import com.example.administrator.peoplewithcertificates.activity.FunctionActivity;
import com.example.administrator.peoplewithcertificates.activity.IntelligentResidueCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAlarmTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaBlacklistTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaElectronicFencingAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaEngineeringStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaLinePlateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewAreaSourceManageInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewBaseDynamicSuperviseActivity;
import com.example.administrator.peoplewithcertificates.activity.NewBlacklistTotalActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCarCheckStatusActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCompanyRuleRecordInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewCompanyRuleRecordRankingActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaCompanyActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryAreaDriverActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCarSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanyInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryCompanySearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDirectoryLibraryDriverSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewDynamicSuperviseEvaluateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingAlarmActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingAlarmStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewElectronicFencingStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewEngineeringStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewFunctionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewFunctionLimitActivity;
import com.example.administrator.peoplewithcertificates.activity.NewGTJAreaInstallConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewGTJSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewIllegalCarRankActivity;
import com.example.administrator.peoplewithcertificates.activity.NewIllegalCompanyRankActivity;
import com.example.administrator.peoplewithcertificates.activity.NewInvestigateTwoNonConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLineManageActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLinePlateActivity;
import com.example.administrator.peoplewithcertificates.activity.NewLineRoutSubmitInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMainActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineInfoDetailActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineListActivity;
import com.example.administrator.peoplewithcertificates.activity.NewMineStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCarStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineCompanyActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOfflineOperationActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOrderDemoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewOrderOperateRecordActivity;
import com.example.administrator.peoplewithcertificates.activity.NewRealTimeLawActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteInoutInfoActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSiteStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewTrafficIllegalSettleConditionActivity;
import com.example.administrator.peoplewithcertificates.activity.NewVehicleViolationRankingActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeInformationActivity;
import com.example.administrator.peoplewithcertificates.activity.NewWeighBridgeStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.NewXNCSearchActivity;
import com.example.administrator.peoplewithcertificates.activity.NewZJSourceManageStatisticsActivity;
import com.example.administrator.peoplewithcertificates.activity.StopTransportReportActivity;
import com.example.administrator.peoplewithcertificates.adapter.HomeAdapter;
import com.example.administrator.peoplewithcertificates.constant.ArearData;
import com.example.administrator.peoplewithcertificates.constant.ArrearCanBack;
import com.example.administrator.peoplewithcertificates.model.ArrearInfoEntity;
import com.example.administrator.peoplewithcertificates.model.HomeEntity;
import com.example.administrator.peoplewithcertificates.model.UserInfo;
import com.example.administrator.peoplewithcertificates.utils.DateUtils;
import com.example.administrator.peoplewithcertificates.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

/**
 * <p>
 * 首页功能列表
 */
public class NewHomeFragment extends BaseFragment implements HomeAdapter.ImplItemOnClickListener {

    /**
     * Injected by ButterKnife from R.id.lv_home; nothing in this class assigns it, so it has to be
     * bound before iniUI adds the header and adapter to it.
     */
    @BindView(R.id.lv_home)
    ListView lvHome;

    /**
     * Found inside the inflated list_head header in iniUI and configured by setBanner, so
     * setBanner can only run after that lookup.
     */
    Banner banner;

    /**
     * Adapter over mHomeEntities; this fragment registers itself as its tile click listener, which
     * is how taps reach onClick.
     */
    private HomeAdapter mHomeAdapter;

    /**
     * Captured once in iniUI and read by onClick for every routing decision; setShowRule fetches
     * its own copy from MyApplication instead.
     */
    UserInfo userInfo;

    /**
     * Section headings for indices 0 to 13; index i lines up with content[i] and icons[i].
     * setShowRule sets an entry to the empty string to hide the whole section, and addData skips
     * such entries. Indices 2 and 3 share the same text but are separate sections with separate
     * tiles and ids.
     */
    private String[] title = {"运行情况", "基础信息", "车辆管理", "车辆管理", "动态监管", "工程运输管理", "矿区管理", "抓拍识别系统", "电子围栏", "不在线运行", "报警管理",
            "违规记分", "交通违法查处", "动态监督考评"};
    /**
     * Tile labels per section; content[i][j] becomes the tile with id "i.j". Blanking one label
     * hides only that tile and leaves the other ids in its section unchanged.
     */
    private String[][] content = {{"企业", "车辆", "消纳场", "在线率", "工程报备", "黑名单", "动态监管", "上传文件", "抓拍系统", "电子围栏", "违法查处",},
            {"企业", "车辆", "驾驶员", "消纳场", "黑名单", "指令测试", "指令操作", "操作记录"},
            {"停运报备", "车辆状态", "每季度车辆外观查验", "查验结果"},
            {"新车核验", "核验管理"},
            {"疑似超速", "疑似疲劳驾驶", "偏移路线预警", "限速预警", "限时预警", "超3天不在线", "安全到期", "未报备工程"},
            {"运输工程", "路线牌", "路线报备", "路线规划", "工地信息", "工程审批"},
            {"矿山信息", "地磅信息"},
            {"报警信息", "出入信息", "源头管理", "报警统计", "地磅信息"},
            {"报警信息", "出入信息", "设置情况", "报警统计"},
            {"不在线运行", "不在线运行\n企业排名", "不在线运行\n车辆排名", "超3天不在线"},
            {"未报备工程", "不在线运行", "出入信息"},
            {"企业违规记分", "车辆违规记分", "实时执法"},
            {"交通违法\n查处结案", "企业交通\n违法排名", "车辆交通\n违法排名"},
            {"查处两非上传", "交通安全学习", "联合执法行动", "自行组织行动"}};

    /**
     * Tile icons with the same shape as content: addData reads icons[i][j] for every label it
     * keeps, so each row here must be at least as long as the matching content row or an
     * ArrayIndexOutOfBoundsException follows. Some drawables are reused by several tiles.
     */
    private int[][] icons = {
            {R.drawable.icon_00, R.drawable.icon_01, R.drawable.icon_02, R.drawable.icon_03, R.drawable.icon_04, R.drawable.icon_05, R.drawable.icon_06,
                    R.drawable.icon_07, R.drawable.icon_08, R.drawable.icon_09, R.drawable.icon_010},
            {R.drawable.icon_10, R.drawable.icon_11, R.drawable.icon_12, R.drawable.icon_13,
                    R.drawable.icon_15, R.drawable.icon_15, R.drawable.icon_15, R.drawable.icon_15},
            {R.drawable.new_icon_20, R.drawable.icon_car_state, R.drawable.icon_car_check, R.drawable.icon_24},
            {R.drawable.new_icon_20, R.drawable.new_icon_21},
            {R.drawable.new_icon_30, R.drawable.new_icon_31, R.drawable.new_icon_32, R.drawable.new_icon_33, R.drawable.new_icon_34, R.drawable.new_icon_35, R.drawable.new_icon_36, R.drawable.new_icon_36},
            {R.drawable.icon_21, R.drawable.icon_24, R.drawable.icon_22, R.drawable.icon_23, R.drawable.icon_25, R.drawable.icon_24},
            {R.drawable.icon_mine, R.drawable.icon_weighbridge},
            {R.drawable.icon_30, R.drawable.icon_31, R.drawable.icon_32, R.drawable.icon_53, R.drawable.icon_weighbridge},
            {R.drawable.icon_40, R.drawable.icon_41, R.drawable.icon_42, R.drawable.icon_53},
            {R.drawable.icon_70, R.drawable.icon_71, R.drawable.icon_72, R.drawable.new_icon_35},
            {R.drawable.icon_30, R.drawable.icon_70, R.drawable.icon_41},
            {R.drawable.icon_50, R.drawable.icon_51, R.drawable.new_icon_102},
            {R.drawable.icon_110, R.drawable.icon_111, R.drawable.icon_111},
            {R.drawable.icon_120, R.drawable.icon_120, R.drawable.icon_122, R.drawable.icon_123}
    };

    /**
     * Banner image resources handed to the banner; setBanner appends one drawable to this list on
     * each call.
     */
    private ArrayList<Integer> images = new ArrayList<>();

    /**
     * Backing list shared with mHomeAdapter; addData appends one HomeEntity per visible section,
     * in title index order.
     */
    private ArrayList<HomeEntity> mHomeEntities = new ArrayList<>();

    @Override
    protected void iniUI(Bundle savedInstanceState) {
        super.iniUI(savedInstanceState);

        base_re.setVisibility(View.GONE);
        userInfo = MyApplication.getUserInfo();

        // The header is inflated without a parent so it can be handed to addHeaderView; the banner
        // is then looked up inside it.
        View vvv = View.inflate(context, R.layout.list_head, null);
        mHomeAdapter = new HomeAdapter(mHomeEntities, context);
        banner = (Banner) vvv.findViewById(R.id.banner);
        // The header is added before setAdapter, which older Android versions require, and it
        // occupies list position 0, ahead of the section rows.
        lvHome.addHeaderView(vvv);
        lvHome.setAdapter(mHomeAdapter);
        mHomeAdapter.setItemOnClickListener(this);

        // Order matters: setBanner needs the banner found above, and setShowRule must blank
        // entries before addData reads them. getAreaData only fills MyApplication.areaList through
        // its callback and does not touch these list rows.
        getAreaData();
        setBanner();
        setShowRule();
        addData();
    }

    /**
     * 功能 显示规则：按用户类型清空不显示的标题和功能项
     */
    private void setShowRule() {
        // This local shadows the field of the same name; both come from
        // MyApplication.getUserInfo().
        UserInfo userInfo = MyApplication.getUserInfo();
        //港投集团 / 矿山
        if (!UserInfo.isGTJ(userInfo) && !UserInfo.isMineArea(userInfo)) {
            // Section 6 survives this step only for users matched by isGTJ or isMineArea; later
            // rules can still blank it.
            title[6] = "";
        }
        //公安
        if (UserInfo.isPOLICE(userInfo)) {
        } else {
            // Section 3 is kept only for police users; the empty if-branch means police users are
            // left untouched by this step.
            title[3] = "";
        }

        //非市级公安不显示工程审批
        if (UserInfo.isPOLICE(userInfo) && userInfo.getPID().length() != 4) {
        } else {
            // Tile 5.5 survives only when the user is police and the PID length is not 4; every
            // other user, including all non-police users, loses it. Example: a police user with a
            // 6-character PID keeps it, while one with a 4-character PID does not.
            content[5][5] = "";
        }

        //交通局
        if (UserInfo.isDEPARTMENTOFTRANSPORTATION(userInfo)) {
            // Transportation-department users lose sections 3 to 8, 12 and 13, while section 9 is
            // hidden for everyone who is not a transportation user.
            title[3] = "";
            title[4] = "";
            title[5] = "";
            title[6] = "";
            title[7] = "";
            title[8] = "";
            title[12] = "";
            title[13] = "";

            if (userInfo.getPID().length() != 4) {
                // A transportation user whose PID length is not 4 additionally loses tile 9.0,
                // keeping the ranking tiles of that section.
                content[9][0] = "";
            }
        } else {
            title[9] = "";
        }

        //港投集团
        if (UserInfo.isGTJ(userInfo)) {
            // The rules are cumulative: every assignment in this method sets an entry to the empty
            // string and none restores one, so a user matching several types sees only what all
            // matching rules leave visible.
            title[0] = "";//运行情况
            title[3] = "";//车辆管理
            title[5] = "";//工程运输管理
            title[8] = "";//电子围栏
        }

        //招投标
        if (UserInfo.isZTB(userInfo)) {
            // ZTB users are exempt from the next rule's section hiding but still lose these two
            // tiles within sections 4 and 13.
            content[4][7] = "";//未报备工程
            content[13][0] = "";//查处两非上传
        }
        //仅招投标和公安显示动态监管、交通违法查处、动态监督考评
        if (!UserInfo.isZTB(userInfo) && !UserInfo.isPOLICE(userInfo)) {
            title[4] = "";//动态监管
            title[12] = "";//交通违法查处
            title[13] = "";//动态监督考评
        }

        //非招投标
        if (!UserInfo.isZTB(userInfo)) {
            // Tile 7.4 is kept only for ZTB users; tile 6.1 carries the same label, and onClick
            // sends both ids to the same weighbridge screens.
            content[7][4] = "";//地磅信息
        }

        //企业
        if (!UserInfo.isCOMPANY(userInfo)) {
            // Non-company users lose sections 2 and 10 and the route tiles 5.2 and 5.3; company
            // users instead lose sections 0, 7 and 8 and tiles 5.4, 7.2 and 8.2.
            title[2] = "";//车辆管理
            title[10] = "";//报警管理

            content[5][2] = "";//路线报备
            content[5][3] = "";//路线规划

        } else {
            title[0] = "";
            title[7] = "";
            title[8] = "";

            content[5][4] = "";//工地信息
            content[7][2] = "";//源头管理
            content[8][2] = "";//设置情况
        }

        //矿山
        if (UserInfo.isMineArea(userInfo)) {
            // After this block a mine-area user can keep at most sections 2, 4, 6, 7, 12 and 13,
            // and within section 7 the source-management and alarm-statistics tiles are dropped.
            title[0] = "";
            title[1] = "";
            title[3] = "";
            title[5] = "";
            title[8] = "";
            title[9] = "";
            title[10] = "";
            title[11] = "";

            content[7][2] = "";//源头管理
            content[7][3] = "";//报警统计
        }

        //工地
        if (UserInfo.isCLERKOFWORKS(userInfo)) {
            // Clerk-of-works users lose sections 0, 1, 3, 6, 9, 10 and 11, plus the route,
            // source-management, fence-setting and both alarm-statistics tiles.
            title[0] = "";
            title[1] = "";
            title[3] = "";
            title[6] = "";
            title[9] = "";
            title[10] = "";
            title[11] = "";

            content[5][2] = "";//路线报备
            content[5][3] = "";//路线规划
            content[7][2] = "";//源头管理
            content[7][3] = "";//报警统计
            content[8][2] = "";//设置情况
            content[8][3] = "";//报警统计
        }

        //报警统计只对县级 / 市级用户显示
        if (!UserInfo.isCOUNTY_S(userInfo) && !UserInfo.isCITY_S(userInfo) && !UserInfo.isCITY_ZJ(userInfo) && !UserInfo.isCITY_Z(userInfo)) {
            // Alarm-statistics tiles 7.3 and 8.3 remain only for the four area levels checked
            // here. The next rule then strips sections 0, 3, 6 and 9 from three of those four
            // levels, leaving isCITY_Z users unaffected by it.
            content[7][3] = "";//报警统计
            content[8][3] = "";//报警统计
        }
        if (UserInfo.isCOUNTY_S(userInfo) || UserInfo.isCITY_S(userInfo) || UserInfo.isCITY_ZJ(userInfo)) {
            title[0] = "";//运行情况
            title[3] = "";//车辆管理
            title[6] = "";//矿区管理
            title[9] = "";//不在线运行
        }

        //实时执法只对县级执法局 / 交通局 / 公安显示
        if ((UserInfo.isZHIFAJU(userInfo) || UserInfo.isDEPARTMENTOFTRANSPORTATION(userInfo) || UserInfo.isPOLICE(userInfo)) && userInfo.getPID().length() == 6) {
        } else {
            // Tile 11.2 needs both an agency match and a PID of length 6. For example, a
            // transportation user with a 4-character PID loses it, and so does a company user with
            // any PID.
            content[11][2] = "";//实时执法
        }
        //对所有用户隐藏
        title[0] = "";
        // Together with title[0] just above, sections 0, 4, 12 and 13 are hidden here for every
        // user, overriding any earlier rule that left them in place.
        title[4] = "";
        title[12] = "";
        title[13] = "";

        // Likewise tiles 1.5, 1.6, 1.7 and 9.3 are blanked regardless of user type, so none of
        // them reaches addData.
        content[1][5] = "";
        content[1][6] = "";
        content[1][7] = "";
        content[9][3] = "";
    }

    /**
     * Configures the header banner with local drawables loaded through GlideImageLoader; every
     * setter is called before start().
     */
    private void setBanner() {
        // The images list is an instance field and is never cleared, so each call to this method
        // appends another copy of the drawable.
        images.add(R.drawable.icon_banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置切换动画
        banner.setBannerAnimation(Transformer.DepthPage);
        banner.isAutoPlay(true);
        // Delay between automatic page changes, in milliseconds.
        banner.setDelayTime(2000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

    }

    /**
     * Converts the filtered arrays into adapter rows. For each non-empty title it collects that
     * section's non-empty labels as HomeGridData entries holding id "i.j", the label and
     * icons[i][j]. A section whose title survives but whose labels are all blank is still added,
     * with an empty tile list.
     */
    private void addData() {
        for (int i = 0; i < title.length; i++) {
            if (TextUtils.isEmpty(title[i])) continue;

            ArrayList<HomeEntity.HomeGridData> inSide = new ArrayList<>();

            for (int j = 0; j < content[i].length; j++) {
                if (TextUtils.isEmpty(content[i][j])) continue;
                // The id uses the original indices, not the tile's position in inSide. Example:
                // for a non-company user, tiles 5.2 and 5.3 are blank, so the site-info tile sits
                // at inSide position 2 but keeps id "5.4". Because j is not zero-padded, tile 0.10
                // gets "0.10", which stays distinct from "0.1".
                inSide.add(new HomeEntity.HomeGridData(i + "." + j, content[i][j], icons[i][j]));
            }
            mHomeEntities.add(new HomeEntity(title[i], inSide));
        }
    }

    /**
     * Called by HomeAdapter with the tapped section's tile list and the tile's index within it.
     * The tile's id, not its position, selects the target screen, and an id with no matching case
     * falls to default and opens nothing.
     */
    @Override
    public void onClick(ArrayList<HomeEntity.HomeGridData> datas, int position) {
        String inSidePosition = datas.get(position).getId();

        switch (inSidePosition) {
            // All section-0 tiles go to one generic screen, which receives both the tile label and
            // the id so it can tell them apart.
            case "0.0"://!企业
            case "0.1"://!车辆
            case "0.2"://!消纳场
            case "0.3"://!在线率
            case "0.4"://!工程报备
            case "0.5"://!黑名单
            case "0.6"://!动态监管
            case "0.7"://!上传文件
            case "0.8"://抓拍系统
            case "0.9"://!电子围栏
            case "0.10"://!违法查处
                startActivity(NewFunctionActivity.getIntent(context, datas.get(position).getName(), inSidePosition));
                break;
            case "1.0"://基础信息-企业
                // Company users open their own company info directly. Other users get a search
                // screen when the PID length is 4, and otherwise a company list scoped by their
                // PID.
                if (UserInfo.isCOMPANY(userInfo)) {
                    startActivity(NewDirectoryLibraryCompanyInfoActivity.getIntent(context, "", ""));
                } else {
                    if (userInfo.getPID().length() == 4) {//市级
                        startActivity(new Intent(context, NewDirectoryLibraryCompanySearchActivity.class));
                    } else {
                        startActivity(NewDirectoryLibraryAreaCompanyActivity.getIntent(context, 0, userInfo.getPID(), ""));
                    }
                }
                break;
            case "1.1"://基础信息-车辆
                // The same split recurs throughout this switch: a PID of length 4 (marked city
                // level) opens a city-wide screen, and any other length opens an area screen
                // scoped by the user's PID.
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(new Intent(context, NewDirectoryLibraryCarSearchActivity.class));
                } else {
                    startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, userInfo.getPID(), "", ""));
                }
                break;
            case "1.2"://基础信息-驾驶员
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(new Intent(context, NewDirectoryLibraryDriverSearchActivity.class));
                } else {
                    startActivity(NewDirectoryLibraryAreaDriverActivity.getIntent(context, userInfo.getPID(), ""));
                }
                break;
            case "1.3"://基础信息-消纳场
                startActivity(new Intent(context, NewXNCSearchActivity.class));
                break;
            case "1.4"://基础信息-黑名单
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(new Intent(context, NewAreaBlacklistTotalActivity.class));
                } else {
                    startActivity(NewBlacklistTotalActivity.getIntent(context, 1, userInfo.getPID(), ""));
                }
                break;
            case "1.5"://基础信息-指令测试
                startActivity(NewOrderDemoActivity.class, null);
                break;
            case "1.6"://基础信息-指令操作
                startActivity(NewFunctionLimitActivity.class, null);
                break;
            case "1.7"://基础信息-操作记录
                startActivity(NewOrderOperateRecordActivity.class, null);
                break;
            case "2.0"://!车辆管理-停运报备
                startActivity(StopTransportReportActivity.class, null);
                break;
            case "2.1"://!车辆管理-车辆状态
                startActivity(NewCarCheckStatusActivity.class, null);
                break;
            case "2.2"://每季度车辆外观查验
                // Tiles 2.2 and 2.3 share one activity, told apart by the int passed to getIntent
                // (0 or 1).
                startActivity(NewCarCheckActivity.getIntent(context, 0));
                break;
            case "2.3"://查验结果
                startActivity(NewCarCheckActivity.getIntent(context, 1));
                break;
            case "3.0"://!车辆管理-新车核验
                startActivity(new Intent(context, IntelligentResidueCarActivity.class));
                break;
            case "3.1"://车辆管理-核验管理
                // Same city/area split as tile 1.1, but passing 1 as an extra argument to each
                // target screen's getIntent.
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(NewDirectoryLibraryCarSearchActivity.getIntent(context, 1));
                } else {
                    startActivity(NewDirectoryLibraryAreaCarActivity.getIntent(context, 0, 1, "", "", "", "",
                            userInfo.getPID(), "", ""));
                }
                break;
            case "4.0"://动态监管-疑似超速
            case "4.1"://动态监管-疑似疲劳驾驶
            case "4.2"://动态监管-偏移路线
            case "4.3"://动态监管-限速
            case "4.4"://动态监管-限时预警
            case "4.5"://动态监管-超3天不在线
            case "4.6"://动态监管-安全到期
            case "4.7"://动态监管-未报备工程
            case "9.3"://不在线运行-超3天不在线
                // Nine ids share one activity, including 9.3 from a different section, and that
                // activity receives the id itself.
                startActivity(NewBaseDynamicSuperviseActivity.getIntent(context, inSidePosition));
                break;
            case "5.0"://!运输工程
                // isCITY_Z users get the area screen with the literal "3505" in place of their own
                // PID. The return ends onClick early, which behaves like break because nothing
                // follows the switch.
                if (UserInfo.isCITY_Z(userInfo)) {
                    startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context, "", "3505", "",
                            String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                    return;
                }
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(new Intent(context, NewEngineeringStatisticsActivity.class));
                } else {
                    // The year argument is the current year from DateUtils as a string; the
                    // remaining filter arguments are passed as empty strings.
                    startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context, "", userInfo.getPID(), "",
                            String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                }
                break;
            case "5.1"://!路线牌
                if (UserInfo.isCITY_Z(userInfo)) {
                    startActivity(NewAreaLinePlateActivity.getIntent(context, "", "3505", "", "",
                            String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                    return;
                }
                if (userInfo.getPID().length() == 4) {//市级
                    startActivity(new Intent(context, NewLinePlateActivity.class));
                } else {
                    startActivity(NewAreaLinePlateActivity.getIntent(context, "", userInfo.getPID(), "", "",
                            String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                }
                break;
            case "5.2"://路线报备
                startActivity(NewLineRoutSubmitInfoActivity.class, null);
                break;
            case "5.3"://路线规划
                startActivity(NewLineManageActivity.class, null);
                break;
            case "5.4"://工地信息
                // Clerk-of-works users open their own site information, and every other user opens
                // the site statistics screen.
                if (UserInfo.isCLERKOFWORKS(userInfo)) {
                    startActivity(new Intent(context, NewSiteInfoActivity.class));
                } else {
                    startActivity(new Intent(context, NewSiteStatisticsActivity.class));
                }
                break;
            case "5.5"://工程审批
                // Tile 5.5 opens the same area engineering screen as the non-city branch of tile
                // 5.0, always scoped by the user's PID.
                startActivity(NewAreaEngineeringStatisticsActivity.getIntent(context, "", userInfo.getPID(), "",
                        String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
            case "6.0"://!矿山信息
                // Mine-area users open a mine detail screen; other users get the usual city/area
                // split between mine statistics and a PID-scoped mine list.
                if (UserInfo.isMineArea(userInfo)) {
                    startActivity(NewMineInfoDetailActivity.getIntent(context, ""));
                } else {
                    if (userInfo.getPID().length() == 4) {//市级
                        startActivity(new Intent(context, NewMineStatisticsActivity.class));
                    } else {
                        startActivity(NewMineListActivity.getIntent(context, userInfo.getPID(), ""));
                    }
                }
                break;
            case "6.1"://!地磅信息
            case "7.4"://!地磅信息
                // Both 6.1 and 7.4 land here: mine-area users open weighbridge information for the
                // current year, and all others open weighbridge statistics.
                if (UserInfo.isMineArea(userInfo)) {
                    startActivity(NewWeighBridgeInformationActivity.getIntent(context, "",
                            String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                } else {
                    startActivity(new Intent(context, NewWeighBridgeStatisticsActivity.class));
                }
                break;
            case "7.0"://!抓拍识别-报警信息
                if (UserInfo.isCITY_Z(userInfo)) {
                    // CITY_Z users and non-city users both get the area alarm list with 3 as its
                    // first int argument and today's date as both start and end. Only a PID of
                    // length 4 without CITY_Z opens the statistics screen.
                    startActivity(NewAreaAlarmActivity.getIntent(context, 3, userInfo.getPID(), "", "", "", "",
                            DateUtils.getCurrentDay(), DateUtils.getCurrentDay()));
                    return;
                }
                if (userInfo.getPID().length() == 4) {
                    startActivity(new Intent(context, NewAlarmStatisticsActivity.class));
                } else {
                    startActivity(NewAreaAlarmActivity.getIntent(context, 3, userInfo.getPID(), "", "", "", "",
                            DateUtils.getCurrentDay(), DateUtils.getCurrentDay()));
                }
                break;
            case "7.1"://!抓拍识别-出入信息
            case "10.2"://!报警管理-出入信息
                // Shared by tiles 7.1 and 10.2 with an empty extra; tile 8.1 opens the same screen
                // with "1" instead.
                startActivity(NewSiteInoutInfoActivity.getIntent(context, ""));
                break;
            case "7.2"://!抓拍识别-源头管理
                // Checks run in this order: CITY_Z, COUNTY_S or CITY_ZJ first; then, at city
                // level, GTJ, then CITY_S or CITY_ZJ, then the default statistics; below city
                // level, GTJ, then the default area screen. Example: a CITY_ZJ user returns here
                // and never reaches the later city-level CITY_ZJ check.
                if (UserInfo.isCITY_Z(userInfo) || UserInfo.isCOUNTY_S(userInfo) || UserInfo.isCITY_ZJ(userInfo)) {
                    startActivity(NewGTJAreaInstallConditionActivity.getIntent(context, 1, userInfo.getPID(), "建设工地"));
                    return;
                }
                if (userInfo.getPID().length() == 4) {//市级
                    if (UserInfo.isGTJ(userInfo)) {
                        startActivity(NewGTJSourceManageStatisticsActivity.class, null);
                        return;
                    }

                    if (UserInfo.isCITY_S(userInfo) || UserInfo.isCITY_ZJ(userInfo)) {
                        startActivity(NewZJSourceManageStatisticsActivity.class, null);
                        return;
                    }

                    startActivity(NewSourceManageStatisticsActivity.class, null);
                } else {
                    if (UserInfo.isGTJ(userInfo)) {
                        startActivity(NewGTJAreaInstallConditionActivity.getIntent(context, 2, userInfo.getPID(), "矿山"));
                        return;
                    }

                    startActivity(NewAreaSourceManageInstallConditionActivity.class, null);
                }
                break;
            case "7.3"://抓拍识别-报警统计
                startActivity(new Intent(context, NewAlarmTotalActivity.class));
                break;
            case "8.0"://!电子围栏-报警信息
                if (UserInfo.isCITY_Z(userInfo)) {
                    // Mirrors tile 7.0 for the fence alarm screens, with 3 as the first int
                    // argument and today's date as both range ends.
                    startActivity(NewAreaElectronicFencingAlarmActivity.getIntent(context, 3, userInfo.getPID(), "",
                            "", "", "", String.valueOf(DateUtils.getCurrentDay()), String.valueOf(DateUtils.getCurrentDay())));
                    return;
                }
                if (userInfo.getPID().length() == 4) {
                    startActivity(NewElectronicFencingAlarmActivity.class, null);
                } else {
                    startActivity(NewAreaElectronicFencingAlarmActivity.getIntent(context, 3, userInfo.getPID(), "", "",
                            "", "", String.valueOf(DateUtils.getCurrentDay()), String.valueOf(DateUtils.getCurrentDay())));
                }
                break;
            case "8.1"://!电子围栏-出入信息
                startActivity(NewSiteInoutInfoActivity.getIntent(context, "1"));
                break;
            case "8.2"://电子围栏设置
                // A user who is neither CITY_Z nor government falls through this case without
                // opening any screen.
                if (UserInfo.isCITY_Z(userInfo)) {
                    startActivity(NewElectronicFencingSearchActivity.getIntent(context, userInfo.getPID(), "", ""));
                } else {
                    if (UserInfo.isGovernment(userInfo)) {
                        if (userInfo.getPID().length() == 4) {//市级
                            startActivity(new Intent(context, NewElectronicFencingStatisticsActivity.class));
                        } else {
                            startActivity(NewElectronicFencingSearchActivity.getIntent(context, userInfo.getPID(), "", ""));
                        }
                    }
                }
                break;
            case "8.3"://电子围栏报警统计
                startActivity(NewElectronicFencingAlarmStatisticsActivity.class, null);
                break;
            case "9.0"://!不在线运行统计
                startActivity(new Intent(context, NewOfflineOperationActivity.class));
                break;
            case "9.1"://不在线运行--企业排名
                // Both rankings open for the current year; the company ranking is scoped by the
                // user's PID, while the car statistics receive empty strings in those positions.
                startActivity(NewOfflineCompanyActivity.getIntent(context, userInfo.getPID(),
                        String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
            case "9.2"://不在线运行--车辆排名
                startActivity(NewOfflineCarStatisticsActivity.getIntent(context, "", "",
                        String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
            case "10.0"://!报警管理-未报备工程
                startActivity(NewAreaAlarmActivity.getIntent(context, 2, userInfo.getPID(), "", "",
                        String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
            case "10.1"://!报警管理-不在线运行
                // This case is started through context.startActivity rather than the fragment's
                // own startActivity.
                context.startActivity(NewOfflineCarActivity.getIntent(context, 0, 1, "", "", "",
                        String.valueOf(DateUtils.getCurrentYear()), "", "", ""));
                break;
            case "11.0"://!企业违规记分
                // Company users open their own rule record for the current year, and all other
                // users open the company ranking.
                if (UserInfo.isCOMPANY(userInfo)) {
                    startActivity(NewCompanyRuleRecordInfoActivity.getIntent(context, String.valueOf(DateUtils.getCurrentYear()),
                            "", "", "", "1", ""));
                } else {
                    startActivity(new Intent(context, NewCompanyRuleRecordRankingActivity.class));
                }
                break;
            case "11.1"://车辆违规记分
                startActivity(new Intent(context, NewVehicleViolationRankingActivity.class));
                break;
            case "11.2"://实时执法
                startActivity(new Intent(context, NewRealTimeLawActivity.class));
                break;
            case "12.0"://交通违法查处结案
                startActivity(new Intent(context, NewTrafficIllegalSettleConditionActivity.class));
                break;
            case "12.1"://企业交通违法排名
                startActivity(new Intent(context, NewIllegalCompanyRankActivity.class));
                break;
            case "12.2"://车辆交通违法排名
                startActivity(new Intent(context, NewIllegalCarRankActivity.class));
                break;
            case "13.0"://查处两非上传
                startActivity(new Intent(context, NewInvestigateTwoNonConditionActivity.class));
                break;
            case "13.1"://动态考评-交通安全学习
            case "13.2"://动态考评-联合执法行动
            case "13.3"://动态考评-自行组织行动
                // Tiles 13.1 to 13.3 share one activity that receives the id, while 13.0 opens its
                // own screen.
                startActivity(NewDynamicSuperviseEvaluateActivity.getIntent(context, inSidePosition));
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on request code 100 combined with FunctionActivity.RESULTCODE, so data is read
     * only after both codes match. The index extra defaults to -1 when absent, and the cast
     * requires the host activity to be a NewMainActivity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {//判断请求码，是否是想要的返回结果
            if (resultCode == FunctionActivity.RESULTCODE) {//判断结果码
                int index = data.getIntExtra(FunctionActivity.RESULTINDEX, -1);
                NewMainActivity activity1 = (NewMainActivity) this.activity;
            }
        }
    }


    /**
     * 功能   获取区域列表
     */
    public void getAreaData() {

        // Requests the area list for the current user's USERID and passes rxFragment along. On
        // success the entries are appended to the shared MyApplication.areaList without clearing
        // it, so each call adds its results on top of earlier ones. A failure leaves the list as
        // it was.
        ArearData.attainArrearData(new ArrearCanBack() {
            @Override
            public void success(ArrayList<ArrearInfoEntity> arrayList) {
                MyApplication.areaList.addAll(arrayList);
            }

            @Override
            public void fail(int status_code, String result) {

            }
        }, rxFragment, MyApplication.getUserInfo().getUSERID());
    }

    @Override
    int getlayoutId() {
        // Layout inflated for this fragment; it has to contain R.id.lv_home for the ButterKnife
        // binding of the list.
        return R.layout.fragment_new_home;
    }
}
