/*
 * Holds the app's web-service endpoint URLs, server folder paths for images and PDFs, some mutable
 * static strings and flags, and a few helpers. Entries ending in '?' are ready for a query string,
 * and folder paths ending in '/' are ready for a file name. callService does the HTTP exchange and
 * returns the whole response body as one string. It sends a GET, or a form-encoded POST when
 * name/value pairs are passed. isOnline reports connectivity, netNotAvail shows a short toast, and
 * the two display helpers read the screen size through an Activity.
 */
package com.pelsator.brilliantclasses;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

public class Glob {
    public static final String class11thurl = "school.appvendor.example/11Result.aspx";
    public static final String class9thurl = "school.appvendor.example/Result9.aspx";
    /**
     * Folder URLs like this one end in '/', so a file name can be appended directly, e.g.
     * imagepath + "a.jpg" gives the full image address.
     */
    public static final String imagepath = "http://school.appvendor.example/Schools/school.appvendor.example/Class_Room/";

    public static final String preprimaryurl = "school.appvendor.example/Resultpri.aspx";
    public static final String primaryurl = "school.appvendor.example/Primary.aspx";

    /**
     * These mutable static strings start empty; being static, they are shared by every class in
     * the process and keep their value until reassigned or the process ends.
     */
    public static String GetDesNotice = "";
    public static String GetPDFNotice = "";
    public static String GetHomeWorktoay = "";
    public static String GetBrithdayToday = "";

    /**
     * Static int that defaults to 0 until something assigns it.
     */
    public static int img_pos;
    /**
     * Not final, unlike most addresses here, so this base address can be reassigned at run time.
     */
    public static String Base_url = "http://school.appvendor.example/";
    public static final String pdf = "http://school.appvendor.example/Schools/school.appvendor.example/pdf/";
    /**
     * These two PDF folder addresses are non-final as well, so they can be changed at run time
     * while the final folder constants cannot.
     */
    public static String Assigmnet_Pdf = "http://school.appvendor.example/Schools/school.appvendor.example/assignment/";
    public static String Question_Pdf = "http://school.appvendor.example/Schools/school.appvendor.example/Question/";

    public static final String Galaryimages = "http://school.appvendor.example/Schools/school.appvendor.example/Galaryimages/";
    public static final String Studnet_Photo = "http://school.appvendor.example/Schools/school.appvendor.example/Student/";
    public static final String Get_notes_PDF = "http://school.appvendor.example/Schools/school.appvendor.example/S_Notice/";
    public static final String Get_Time_table_PDF = "http://school.appvendor.example/Schools/otherschool.appvendor.example/S_Timetable/";

    public static final String ImageNotice = "http://school.appvendor.example/Schools/school.appvendor.example/Notice/";
    public static final String Descritionin = "http://school.appvendor.example/Schools/school.appvendor.example/Noticedes/";
    public static final String MonthlyProgramDesction = "http://school.appvendor.example/Schools/school.appvendor.example/Dance_Image/";
    public static final String MonthlyProgramImage = "http://school.appvendor.example/Schools/school.appvendor.example/A_Month/";
    public static final String Activityimagepth = "http://school.appvendor.example/Schools/school.appvendor.example/Activity/";
    /**
     * Points at the school folder root rather than a subfolder, so an appended path must include
     * any subfolder as well as the file name.
     */
    public static final String DayCelebrationimagepath = "http://school.appvendor.example/Schools/school.appvendor.example/";
    public static final String DayCelebrationimagepathDescritin = "http://school.appvendor.example/Schools/school.appvendor.example/Computer/";
    public static final String FestivalImageDescrition = "http://school.appvendor.example/Schools/school.appvendor.example/Fes_Image/";
    public static final String FestivalImage = "http://school.appvendor.example/Schools/school.appvendor.example/Festival/";
    public static final String ActivityDescrtion = "http://school.appvendor.example/Schools/school.appvendor.example/Acti_Image/";
    /**
     * Same folder value as Studnet_Photo, so the two constants build identical URLs for the same
     * file name.
     */
    public static final String GetBirthday_Detail_img = "http://school.appvendor.example/Schools/school.appvendor.example/Student/";
    public static final String Banner = "http://school.appvendor.example/Schools/school.appvendor.example/Banner/";
    public static final String Founder = "http://school.appvendor.example/Schools/school.appvendor.example/Founder/";
    public static final String Principal = "http://school.appvendor.example/Schools/school.appvendor.example/Principal/";
    public static final String mgt_photo = "http://school.appvendor.example/Schools/school.appvendor.example/mgt_photo/";
    public static final String Staff = "http://school.appvendor.example/Schools/school.appvendor.example/Staff/";
    /**
     * Constants ending in '?' take their parameters as a query string appended to them, e.g.
     * StudentWise_Homework + "a=1" ends in "?a=1"; passing that to callService with no form pairs
     * sends it as a GET.
     */
    public static final String StudentWise_Homework = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/StudentWise_Homework?";
    public static final String Display_Studentwise_Complaint = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Display_Studentwise_Complaint?";
    public static final String Today_Homework = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Today_Homework?";
    /**
     * Entries without '?' name a web-service method with no query string; any parameters go in
     * callService's form pairs, which turn the call into a POST.
     */
    public static final String GetMgt_Detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetMgt_Detail";
    public static final String GetStaff_detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetStaff_detail";
    public static final String GetStudent_Profile = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetStudent_Profile?";
    public static final String GetStudentFull_Profile = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    public static final String GetstudentPdffile = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetSNotice?";
    public static final String GetStudentMenu = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetStudentMenu";
    public static final String GetPrincipal = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetPrincipal";
    public static final String GetBirthday_Detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    public static final String GetVideo_detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetVideo_detail";
    public static final String GetBanner_detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetBanner_detail";
    public static final String GetFounder_Detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetFounder_Detail";
    public static final String GetAttdancecard_url = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    public static final String LoginAuthenticate = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public static final String LoginAuthenticateNew = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public static final String LoginAuthenticateNew2 = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public static final String UserDisplay_Timetable = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";
    public static final String UserDisplay_Audio = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";
    public static final String GetsyllabusPdf = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    public static final String GetNotice_Detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetNotice_Detail";
    public static final String GetSNoticeDescription = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public static final String GetSNoticeImage = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetSNoticeImage?";
    public static final String celibImagesUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetFinalimage";
    public static final String aboutUsUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetAboutus";
    public static final String Getfeedetail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Getfeedetail";
    public static final String GetFeeTotal = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetFeeTotal";
    public static final String GetAcademic = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetAcademic";
    public static final String GetAdmission = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetAdmission";
    public static final String contactUsUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetContactus";
    public static final String Getfacilitydemo_detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Getfacilitydemo_detail";
   public static final String GetHoliday_Master = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetHoliday_Master";
    public static final String holyDescrUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetNotice_Description";
    public static final String mAttendanceUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetPresentDates?";
    public static final String AdmissionInquiry = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/AdmissionInquiry?";
    public static final String ParentsInquiry = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/ParentsInquiry?";
    public static final String Career = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Career?";
    /**
     * Result pages end in '?' so query parameters can be appended; ResultPrimary and Resultpri are
     * distinct pages, not aliases.
     */
    public static final String Result9 = "http://school.appvendor.example/Result9.aspx?";
    public static final String Result11 = "http://school.appvendor.example/11Result.aspx?";
    public static final String ResultPrimary = "http://school.appvendor.example/Primary.aspx?";
    public static final String Resultpri = "http://school.appvendor.example/Resultpri.aspx?";
    public static final String ResulFull = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String ResulExam = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_Exam?";
    public static final String ResulFullFASA = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String ResulExamFASA = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_ExamFASA?";
    /**
     * These two use a separate admin host, not the host in Base_url, so changing Base_url does not
     * affect them.
     */
    public static final String UserDisplay_HeaderTodayImage = "http://admin.appvendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String UserDisplay_HeaderImage = "http://admin.appvendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    /**
     * Mutable empty string, shared process-wide like the other non-final statics.
     */
    public static String Get_event_today = "";
    public static final String User_trekibg_url = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String User_trekibg_url1 = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/App_Logvisiter1?";
    public static final String GetLeave_Result = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetLeave_Result";
    public static final String GetSchoolResult = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetSchoolResult";
    public static final String LeaveRequest_Form = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String LeaveRequest_update1 = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/LeaveRequest_update1";
    public static final String Feedback_Form = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Feedback_Form";
    /**
     * Non-final web-service addresses; reassigning them changes the endpoint for every later
     * reader.
     */
    public static String GetQuestion_Pdf = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
    public static String GetAssigmnet_Pdf = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static final String GetCalender_Events = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetCalender_Events";
    public static final String GetPdfData = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetPdfData";
    public static final String GetCelebration_detail = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetCelebration_detail";
    public static final String GetParents_Meeting = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetParents_Meeting";
    /**
     * Plain tag strings rather than addresses; compare them with equals, since a string built at
     * run time is a different object even with the same text.
     */
    public static final String FROM_NOTICE = "FromNotice";
    public static final String FROM_ASSIGNMENT = "FromAssignment";
    public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
    public static final String AutoGCM = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/AutoGCM";
    public static String StudentMenu = "";
    /**
     * Log tag; non-final, so it can be changed at run time.
     */
    public static String TAG = "RRR";
    public static final String GetFinalhomework = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";
    public static  String Get_ThoughtConstant = "";
    /**
     * These three point at an external host unrelated to Base_url, while GetPanchangVisibilty
     * below queries the school's own service.
     */
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    public static final String GetPanchangVisibilty = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/GetPanchang";
    public static final String CheckDonlodUrl = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    /**
     * Mutable strings that start empty and are shared across the process.
     */
    public static String adapterDayChodhidiya = "";
    public static String nightChoghadiya = "";
    public static String Panchang = "";
    public static String Get_PanchagMainConstant = "";
    public static String Get_Permitin = "";
    public static String Get_Thought = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_Thought";
    /**
     * Process-wide flag, false until set; it is static and not volatile, so a change made on one
     * thread may not be seen by another without synchronisation.
     */
    public static boolean isFromNotyfication = false;
    public static String Get_Location = "http://school.appvendor.example/webservice/WebServiceAndroid.asmx/Get_Location";

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network getActiveNetworkInfo returns null, so the method returns false. Reading
     * network state needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the UI thread; called from a plain
     * background thread it throws.
     */
    public static void netNotAvail(Context context) {
        Toast.makeText(context, "Netwot not available", Toast.LENGTH_SHORT).show();
    }

    /** Calls the web service: a form POST of the given name, value pairs, or a GET when there are none. Returns the answer's body. */
    public static String callService(String url, String... form) throws IOException {
        // Opening the connection sends nothing yet; the request goes out when the output stream or
        // the response code is first requested.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // form holds alternating names and values, so its length must be even; an odd count
            // makes form[i + 1] throw ArrayIndexOutOfBoundsException on the last name.
            if (form.length > 0) {
                StringBuilder body = new StringBuilder();
                for (int i = 0; i < form.length; i += 2) {
                    // Only the value is URL-encoded and names are appended as given, e.g. form
                    // ("a","1","b","x y") builds "a=1&b=x+y" because URLEncoder turns a space into
                    // '+'.
                    body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
                }
                // Setting doOutput and then writing the body makes HttpURLConnection send a POST
                // instead of its default GET.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body must be fully written and the stream closed before getResponseCode,
                // which sends the request and reads the status line.
                OutputStream out = connection.getOutputStream();
                out.write(body.toString().getBytes("UTF-8"));
                out.close();
            }
            // Any status other than 200 counts as failure, including other 2xx codes such as 204;
            // e.g. a 500 throws IOException("HTTP 500").
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body has no token and yields "".
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            // Runs after success and after any exception, so the connection is released either
            // way; the body has already been read into a string by then.
            connection.disconnect();
        }
    }

    /**
     * Casts context to Activity, so passing an Application or Service context throws
     * ClassCastException. Returns the default display's width in pixels from getMetrics, which may
     * exclude system decorations such as the navigation bar.
     */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Same lookup as getDisplayWidth but returns heightPixels; rotating the device swaps the two
     * values.
     */
    public static int getDisplayHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
