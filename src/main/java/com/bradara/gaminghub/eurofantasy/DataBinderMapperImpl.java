package com.bradara.gaminghub.eurofantasy;

import androidx.databinding.DataBinderMapper;

/**
 * Holds the layout ID constants that the data binding mapper uses to identify
 * each generated layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * IDs run as a contiguous block from 0x1 to 0xa4, with no value repeated or skipped. Zero is
   * never used as a layout ID. Each value must stay unique within this class, or two layouts could
   * no longer be told apart by ID.
   */
  private static final int LAYOUT_EUROFANTASYAPPBAROTHERUSERTEAM = 0x1;

  private static final int LAYOUT_EUROFANTASYAPPBARTOOLBARWITHBACKGROUND = 0x2;

  private static final int LAYOUT_EUROFANTASYBACKGROUNDPITCHLAYOUT = 0x3;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETCOMPAREOTHERTEAM = 0x4;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETCREATELEAGUE = 0x5;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETFILTERLAYOUT = 0x6;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETFIXTURESLAYOUT = 0x7;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETINVITEYOURFRIENDFRAGMENT = 0x8;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETMESSAGEPOPUP = 0x9;

  /**
   * 0xa is decimal 10, the tenth ID, directly after 0x9.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERPRICELAYOUT = 0xa;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERSKILL = 0xb;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETNEWFILTERTEAM = 0xc;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERLISTINGLAYOUT = 0xd;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETPLAYERPROFILELAYOUT = 0xe;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETSAVETEAMPROMO = 0xf;

  /**
   * The values are hexadecimal. 0x10 is 16 and follows 0xf (15) directly, so the sequence has no
   * gap here.
   */
  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETSHARETEAM = 0x10;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAM = 0x11;

  private static final int LAYOUT_EUROFANTASYBOTTOMSHEETOTHERUSERTEAMNOTE = 0x12;

  private static final int LAYOUT_EUROFANTASYCATEGORIESDROPDOWN = 0x13;

  private static final int LAYOUT_EUROFANTASYCOMPAREOTHERTEAMMATCHDETAILS = 0x14;

  private static final int LAYOUT_EUROFANTASYCOMPAREOTHERTEAMTEXTDETAILS = 0x15;

  private static final int LAYOUT_EUROFANTASYCOMPOSELAYOUT = 0x16;

  private static final int LAYOUT_EUROFANTASYEDITTEAMNAMEFRAGMENT = 0x17;

  private static final int LAYOUT_EUROFANTASYENTRYPOINTFEATURECARDS = 0x18;

  private static final int LAYOUT_EUROFANTASYFRAGMENTCAPTAINSELECTION = 0x19;

  private static final int LAYOUT_EUROFANTASYFRAGMENTCREATEPLAYERFILTER = 0x1a;

  private static final int LAYOUT_EUROFANTASYFRAGMENTEDITORIAL = 0x1b;

  private static final int LAYOUT_EUROFANTASYFRAGMENTFANTASY = 0x1c;

  private static final int LAYOUT_EUROFANTASYFRAGMENTFEATURECARD = 0x1d;

  private static final int LAYOUT_EUROFANTASYFRAGMENTHOME = 0x1e;

  private static final int LAYOUT_EUROFANTASYFRAGMENTHOMEOVERVIEW = 0x1f;

  private static final int LAYOUT_EUROFANTASYFRAGMENTHOWTOSCORE = 0x20;

  private static final int LAYOUT_EUROFANTASYFRAGMENTLATEONBOARDING = 0x21;

  private static final int LAYOUT_EUROFANTASYFRAGMENTLEADERBOARD = 0x22;

  private static final int LAYOUT_EUROFANTASYFRAGMENTLEAGUES = 0x23;

  private static final int LAYOUT_EUROFANTASYFRAGMENTMAINTENANCEPAGE = 0x24;

  private static final int LAYOUT_EUROFANTASYFRAGMENTMATCHDETAILS = 0x25;

  private static final int LAYOUT_EUROFANTASYFRAGMENTMATCHES = 0x26;

  private static final int LAYOUT_EUROFANTASYFRAGMENTMYTEAM = 0x27;

  private static final int LAYOUT_EUROFANTASYFRAGMENTOTHERUSERTEAM = 0x28;

  /**
   * The 11 at the end of this name is part of the layout name. It has no relation to this
   * constant's value, 0x29 (41).
   */
  private static final int LAYOUT_EUROFANTASYFRAGMENTPLAYING11 = 0x29;

  private static final int LAYOUT_EUROFANTASYFRAGMENTPOINTSUMMARY = 0x2a;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSAVETEAM = 0x2b;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSAVETEAMNAME = 0x2c;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSPLASH = 0x2d;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSQUADSELECTION = 0x2e;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSTATS = 0x2f;

  private static final int LAYOUT_EUROFANTASYFRAGMENTSUBSTITUTETEAM = 0x30;

  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERPOINTSUMMARY = 0x31;

  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERSEARCHFILTER = 0x32;

  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERSUMMARY = 0x33;

  private static final int LAYOUT_EUROFANTASYFRAGMENTTRANSFERTEAM = 0x34;

  private static final int LAYOUT_EUROFANTASYFRAGMENTTUTORIALLAYOUT = 0x35;

  private static final int LAYOUT_EUROFANTASYFRAGMENTWEBVIEW = 0x36;

  private static final int LAYOUT_EUROFANTASYITEMBANNERADS = 0x37;

  private static final int LAYOUT_EUROFANTASYITEMCARDBASIC = 0x38;

  private static final int LAYOUT_EUROFANTASYITEMCHANNELSWITCH = 0x39;

  private static final int LAYOUT_EUROFANTASYITEMCREATEFILTERPLAYER = 0x3a;

  private static final int LAYOUT_EUROFANTASYITEMDIALOGCATEGORY = 0x3b;

  private static final int LAYOUT_EUROFANTASYITEMDOMESTICFORMDETAIL = 0x3c;

  private static final int LAYOUT_EUROFANTASYITEMDOMESTICFORMMATCHEVENTS = 0x3d;

  private static final int LAYOUT_EUROFANTASYITEMDROPDOWNMYTEAMFILTER = 0x3e;

  private static final int LAYOUT_EUROFANTASYITEMEMPTYLAYOUT = 0x3f;

  private static final int LAYOUT_EUROFANTASYITEMFILTERCHIPLAYOUT = 0x40;

  private static final int LAYOUT_EUROFANTASYITEMFILTERCLUBLAYOUT = 0x41;

  private static final int LAYOUT_EUROFANTASYITEMFILTERNESTEDRVLAYOUT = 0x42;

  private static final int LAYOUT_EUROFANTASYITEMFILTERPLAYERSTATUSLAYOUT = 0x43;

  private static final int LAYOUT_EUROFANTASYITEMFILTERRECOMMENDATIONLAYOUT = 0x44;

  private static final int LAYOUT_EUROFANTASYITEMFILTERRVCLUBSLAYOUT = 0x45;

  private static final int LAYOUT_EUROFANTASYITEMFILTERSPINNERLAYOUT = 0x46;

  private static final int LAYOUT_EUROFANTASYITEMFILTERTITLELAYOUT = 0x47;

  /**
   * The 11 in this name is also part of the name. The constant's value is 0x48 (72).
   */
  private static final int LAYOUT_EUROFANTASYITEMFINALFANTASY11 = 0x48;

  private static final int LAYOUT_EUROFANTASYITEMGRAPHPOINTSLAYOUT = 0x49;

  private static final int LAYOUT_EUROFANTASYITEMGRAPHUPCOMINGLAYOUT = 0x4a;

  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHDATE = 0x4b;

  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHLAYOUT = 0x4c;

  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHSUBSWINDOWLAYOUT = 0x4d;

  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHTRANSWINDOWLAYOUT = 0x4e;

  private static final int LAYOUT_EUROFANTASYITEMHOMEMATCHESVP2LAYOUT = 0x4f;

  private static final int LAYOUT_EUROFANTASYITEMHOWTOPLAYTITLELAYOUT = 0x50;

  private static final int LAYOUT_EUROFANTASYITEMHOWTOSCORENOTE = 0x51;

  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARDSPINNERLAYOUT = 0x52;

  /**
   * The plain leaderboard item is 0x53, after its spinner variant at 0x52. Neighbouring names do
   * not determine which one holds the lower value.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARD = 0x53;

  private static final int LAYOUT_EUROFANTASYITEMLEADERBOARDLOADMORE = 0x54;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUECHOOSEFAVCLUB = 0x55;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUECLUBFLAG = 0x56;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUECOMPETEAGAINSTYOURFRIEND = 0x57;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUECREATEORJOIN = 0x58;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEHEADERLAYOUT = 0x59;

  /**
   * The 3 in MORETHAN3 and MORETHAN3ROW is part of each name, not a value. These constants are
   * 0x5a (90) and 0x5b (91).
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3 = 0x5a;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEMORETHAN3ROW = 0x5b;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUENOMEMBER = 0x5c;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPRIVATELEAGUEPARTICIPANTS = 0x5d;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPRIVATEWITHPARTICIPANTS = 0x5e;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUECHILDLAYOUT = 0x5f;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUEPUBLICLEAGUELAYOUT = 0x60;

  /**
   * These three league constants are declared out of numeric order: 0x62 and 0x63 come before
   * 0x61, which is declared below. The set of values stays contiguous, so find a constant's value
   * by reading it, not by counting its position in the list.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUESETTINGUSERLAYOUT = 0x62;

  private static final int LAYOUT_EUROFANTASYITEMLEAGUESADBANNER = 0x63;

  /**
   * This 0x61 fills the gap between 0x60 (public league layout) and 0x62 (setting user layout).
   * Changing it to any value already used here would give two layouts the same ID.
   */
  private static final int LAYOUT_EUROFANTASYITEMLEAGUEREACTIVATEREJOIN = 0x61;

  private static final int LAYOUT_EUROFANTASYITEMMATCHDETAILMOMLAYOUT = 0x64;

  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSHOWTOSCORE = 0x65;

  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSLAYOUT = 0x66;

  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMEEND = 0x67;

  private static final int LAYOUT_EUROFANTASYITEMMATCHSTATSPLAYERNAMESTART = 0x68;

  private static final int LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYINOUTPLAYER = 0x69;

  private static final int LAYOUT_EUROFANTASYITEMMDTRANSFERSUMMARYPOINT = 0x6a;

  private static final int LAYOUT_EUROFANTASYITEMMTMATCHDAYCAROUSELDEFAULT = 0x6b;

  private static final int LAYOUT_EUROFANTASYITEMMTTRANSFERDEADLINE = 0x6c;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERALLTEAM = 0x6d;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERHEADERITEM = 0x6e;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERNOTRANSOUTPLAYERSELECTED = 0x6f;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSKILLLAYOUT = 0x70;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOL = 0x71;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLNEXTMATCH = 0x72;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLPRICE = 0x73;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERSTATSCOLSTAR = 0x74;

  private static final int LAYOUT_EUROFANTASYITEMNEWFILTERTEAMLAYOUT = 0x75;

  private static final int LAYOUT_EUROFANTASYITEMNONSTICKYSPONSOR = 0x76;

  private static final int LAYOUT_EUROFANTASYITEMONBOARDINGLAYOUT = 0x77;

  private static final int LAYOUT_EUROFANTASYITEMOVPLAYEROFTHEMATCHLAYOUT = 0x78;

  private static final int LAYOUT_EUROFANTASYITEMOVPOTMVIEWMORELAYOUT = 0x79;

  private static final int LAYOUT_EUROFANTASYITEMOVPROMOCARD = 0x7a;

  private static final int LAYOUT_EUROFANTASYITEMOVTEAMCARDPLAYER = 0x7b;

  private static final int LAYOUT_EUROFANTASYITEMPLAYER = 0x7c;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERINACTIONLAYOUT = 0x7d;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERINOUTLAYOUT = 0x7e;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERNAMEREVAMPED = 0x7f;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERNEEDSYOUFEATURECARD = 0x80;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERONGROUND = 0x81;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERPROFILEBTNLAYOUT = 0x82;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERREVAMPED = 0x83;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSLAYOUT = 0x84;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSNOTPLAYEDLAYOUT = 0x85;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSRVTOTALLAYOUT = 0x86;

  private static final int LAYOUT_EUROFANTASYITEMPLAYERSTATISTICSSUGGESTIONLAYOUT = 0x87;

  private static final int LAYOUT_EUROFANTASYITEMPOINTSUMMARYLAYOUT = 0x88;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPLAYOUT = 0x89;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHDATE = 0x8a;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHLAYOUT = 0x8b;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHSUBSWINDOWLAYOUT = 0x8c;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHTRANSWINDOWLAYOUT = 0x8d;

  private static final int LAYOUT_EUROFANTASYITEMPOPUPMATCHESVP2LAYOUT = 0x8e;

  private static final int LAYOUT_EUROFANTASYITEMPOTMCARD = 0x8f;

  private static final int LAYOUT_EUROFANTASYITEMPRICESEEKBARLABEL = 0x90;

  private static final int LAYOUT_EUROFANTASYITEMROWEMPTYLAYOUT = 0x91;

  /**
   * SECTION1 and SECTION2 differ only in their name suffix. Their IDs, 0x92 (146) and 0x93 (147),
   * are consecutive.
   */
  private static final int LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION1 = 0x92;

  private static final int LAYOUT_EUROFANTASYITEMROWHOWTOSCORESECTION2 = 0x93;

  private static final int LAYOUT_EUROFANTASYITEMRVSKILLSLAYOUT = 0x94;

  private static final int LAYOUT_EUROFANTASYITEMSKILLLAYOUT = 0x95;

  private static final int LAYOUT_EUROFANTASYITEMSTATSCAROUSELCHILDLAYOUT = 0x96;

  private static final int LAYOUT_EUROFANTASYITEMSTATSCAROUSELPARENTLAYOUT = 0x97;

  private static final int LAYOUT_EUROFANTASYITEMTEAMVIEWPLAYERVIEW = 0x98;

  private static final int LAYOUT_EUROFANTASYITEMTRANSFILTERPLAYERINOUT = 0x99;

  private static final int LAYOUT_EUROFANTASYLAYOUTBALLOONOTHERUSERTEAMTOOLTIP = 0x9a;

  private static final int LAYOUT_EUROFANTASYLAYOUTCARDDEADLINE = 0x9b;

  private static final int LAYOUT_EUROFANTASYLAYOUTCARDDEADLINENEW = 0x9c;

  private static final int LAYOUT_EUROFANTASYLAYOUTCREATEFLOWTIP = 0x9d;

  private static final int LAYOUT_EUROFANTASYLAYOUTCUSTOMFILTERDROPDOWNVIEW = 0x9e;

  private static final int LAYOUT_EUROFANTASYLAYOUTDEADLINETIME = 0x9f;

  private static final int LAYOUT_EUROFANTASYLAYOUTEOSLOGINVIEW = 0xa0;

  private static final int LAYOUT_EUROFANTASYLAYOUTFANTASYTOOLBAR = 0xa1;

  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDCREATETEAMLIVE = 0xa2;

  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDDEFAULT = 0xa3;

  /**
   * This is the highest ID in the block: 0xa4 is 164, and there are 164 constants here. That makes
   * 0xa5 the next unused value.
   */
  private static final int LAYOUT_EUROFANTASYLAYOUTFEATURECARDEOT = 0xa4;

}
