package com.gallafen.currentlocation;

public final class R {

    public static final class color {
        public static int black = 2131034145;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int correct = 2131034174;
        public static int examgreen = 2131034219;
        public static int examgrey = 2131034220;
        public static int fontPrimary = 2131034221;
        public static int green = 2131034224;
        public static int hyperLink = 2131034227;
        public static int ic_launcher_background = 2131034228;
        public static int iconColours = 2131034229;
        public static int main2Color = 2131034662;
        public static int mainColor = 2131034663;
        public static int notattempt = 2131034883;
        public static int payBtn = 2131034886;
        public static int textHeading = 2131034907;
        public static int transparent = 2131034910;
        public static int white = 2131034911;
        public static int wrong = 2131034912;
        public static int yellow = 2131034913;

        private color() {
        }
    }

    public static final class drawable {
        public static int design_button = 2131165333;
        public static int design_color = 2131165334;
        public static int design_curved = 2131165335;
        public static int design_image = 2131165339;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int ic_lock_filled = 2131165356;
        public static int ic_rightarrow = 2131165364;
        public static int ic_user = 2131165366;
        public static int nav_open = 2131165425;
        public static int schoollogo = 2131165440;
        public static int thumb = 2131165442;
        public static int track = 2131165445;

        private drawable() {
        }
    }

    public static final class id {
        public static int addressTV = 2131230791;
        public static int borderLine = 2131230816;
        public static int btn_login = 2131230822;
        public static int btn_logout = 2131230823;
        public static int et_email_login = 2131230906;
        public static int et_password_login = 2131230907;
        public static int gender = 2131230928;
        public static int icon_password_login = 2131230947;
        public static int icon_username_login = 2131230948;
        public static int latitudeTV = 2131230964;
        public static int layout_username_login = 2131230966;
        public static int localityTV = 2131230976;
        public static int location_TV = 2131230977;
        public static int login_layout = 2131230978;
        public static int longitudeTV = 2131230979;
        public static int main = 2131230981;
        public static int name = 2131231041;
        public static int nav_button = 2131231042;
        public static int passwordLayout = 2131231087;
        public static int profilehead = 2131231097;
        public static int progress_bar = 2131231098;
        public static int pswrdLL = 2131231101;
        public static int splash_logo = 2131231153;
        public static int studentProfile_profileImageview = 2131231172;
        public static int switch_location = 2131231176;
        public static int textView = 2131231198;
        public static int toolbarHead = 2131231213;
        public static int tv_passwordReset_login = 2131231225;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_driver_login = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_splash = 2131427358;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int admin = 2131689499;
        public static int app_name = 2131689501;
        public static int changeUrl = 2131689516;
        public static int domainHead = 2131689539;
        public static int forgotPassword = 2131689545;
        public static int login = 2131689549;
        public static int logoutMsg = 2131689550;
        public static int no = 2131689651;
        public static int password = 2131689652;
        public static int save = 2131689658;
        public static int send = 2131689663;
        public static int submit = 2131689667;
        public static int userNameHint = 2131689668;
        public static int userPasswordHint = 2131689669;
        public static int username = 2131689670;
        public static int usernamePasswordHint = 2131689671;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755019;
        public static int AppTheme_AppBarOverlay = 2131755020;
        public static int AppTheme_PopupOverlay = 2131755021;
        public static int Base_AppTheme = 2131755027;
        public static int Base_Theme_CurrentLocation = 2131755101;
        public static int BottomNavigationActive = 2131755300;
        public static int BottomNavigationInactive = 2131755301;
        public static int CustomTablayout = 2131755305;
        public static int RobotoCalendarMonthArrow = 2131755340;
        public static int RobotoCalendarMonthText = 2131755341;
        public static int TextViewStyle = 2131755541;
        public static int Theme_CurrentLocation = 2131755564;
        public static int customRatingBar = 2131756136;
        public static int design_logo = 2131756137;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
