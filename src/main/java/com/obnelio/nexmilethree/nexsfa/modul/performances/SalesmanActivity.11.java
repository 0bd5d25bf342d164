package com.obnelio.nexmilethree.nexsfa.modul.performances;
import android.os.AsyncTask;
import android.util.Log;
import com.obnelio.nexmilethree.nexsfa.core.BaseActivity;
import com.obnelio.nexmilethree.nexsfa.dao.modul.performances.SalesmanDao;
import com.obnelio.nexmilethree.nexsfa.model.ReceivableModel;
import com.obnelio.nexmilethree.nexsfa.model.StockModel;
import com.obnelio.nexmilethree.nexsfa.model.VoucherModel;
import com.obnelio.nexmilethree.nexsfa.model.customer.CustomerModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderAdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderdModel;
import com.obnelio.nexmilethree.nexsfa.model.order.OrderhModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturdModel;
import com.obnelio.nexmilethree.nexsfa.model.retur.ReturhModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.converter.Encrypter;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.AdditionalChargeModel;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.BaseDataDomain;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NXStock;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderDetail;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxOrderHeader;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxPicos;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReceivable;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxRecordGPS;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturD;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NxReturH;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobProsesStatus;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobFinishCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.UploadImageCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.ZipCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.BaseView;
import com.obnelio.nexmilethree.nexsfa.util.CompressFile;
import com.obnelio.nexmilethree.nexsfa.util.FileUtil;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;
import com.obnelio.nexmilethree.nexsfa.util.aes.AES;
import com.obnelio.nexmilethree.nexsfa.util.constant.NexmileConst;
import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Screen that gathers a salesman's pending transactions into text files and sends them, with their
 * pictures, to the cloud server.
 */
public class SalesmanActivity extends BaseActivity implements BaseView {
    public static String salesmanID;
    SalesmanDao salesmanDao;
    private String suksesVocher;
    private String suksesnewcustomer;
    private String suksesorder;
    private String suksesrcrgps;
    private String suksesreceivable;
    private String suksesretur;
    private String suksesstock;
    private ArrayList<VoucherModel> voucherData;
    ArrayList<OrderhModel> orderhArrayList;
    List<OrderdModel> orderdList;
    List<ReturhModel> returhList;
    ArrayList<ReturdModel> returdArrayList;
    ArrayList<NewCustomer> newCustomerArrayList;
    ArrayList<StockModel> stockArrayList;
    ArrayList<CustomerModel> customerArrayList;
    ArrayList<ReceivableModel> receivableArrayList;
    ArrayList<String> imageNameList;
    List<NxOrderHeader> listNxOrderHeader;
    List<NxOrderDetail> listNxOrderDetail;
    List<NxReturH> listNxReturHeader;
    ArrayList<NxReturD> listNxReturDetail;
    List<NewCustomer> listNewCustomer;
    List<NxRecordGPS> listNxRecordGPS;
    List<NxReceivable> listNxReceivable;
    List<NXStock> listNxStock;
    List<NxPicos> listNxPicos;
    ArrayList<AdditionalChargeModel> listNxAdditionalChargeModelList;
    ArrayList<OrderAdditionalChargeModel> orderAdditionalChargeModelsList;
    List<JobProsesStatus> listActionLastBatchFile;
    JobProsesStatus actionLastBatchFile;
    BaseDataDomain fileTextHeader;
    List<BaseDataDomain> fileTextOrderList;
    List<BaseDataDomain> fileTextReturList;
    BaseDataDomain fileTextCustomer;
    BaseDataDomain fileTextRecordGps;
    BaseDataDomain fileTextReceivable;
    BaseDataDomain fileTextStock;
    List<NxPicos> fileTextPicosList;
    List<Object> checkVoucherDetail;
    BaseDataDomain fileTextVoucherList;
    List<String> listOrderStatusSent;
    List<String> listOrderStatusCheckOut;
    List<String> listReturStatusSent;
    List<String> listReturStatusCheckOut;

    // Gathers order, return, new customer, GPS, receivable, stock and voucher data into text
    // files, then zips and uploads the pictures to the cloud server.
    class Async_uploadFileTo_NEXCLOUD extends AsyncTask<String, String, String> {
        /**
         * Builds each file section in a fixed order: orders, returns, new customers, GPS,
         * receivables, stock, vouchers, then PICOS. Each section records the DAO results into the
         * shared lists before the upload chain starts.
         */
        @Override
        protected String doInBackground(String... strings) {
            try {
                //untuk membulatkan nominal pelunasan
                DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
                // The "#.##" pattern keeps at most two decimals and drops trailing zeros, and its
                // lack of a grouping separator turns off thousands separators. Locale.ENGLISH
                // forces "." as the decimal mark whatever the device locale is. With the default
                // HALF_EVEN rounding, 1234.567 gives "1234.57", 10.50 gives "10.5" and 2.345 gives
                // "2.34".
                df.applyPattern("#.##");

                AES aes = new AES();

                String datafeeddate = ParameterUtil.getDatafeeddate();
                String ftpDirtOUT = ParameterUtil.getFtpDirectory();
                String CompanyID = ParameterUtil.getCompanyId();
                String BranchID = ParameterUtil.getBranchId();

                fileTextHeader = new BaseDataDomain();
                fileTextHeader.setHeader(CompanyID + "~" +BranchID+ "~" +ftpDirtOUT);
                // The file header is "company~branch~ftpDirectory". The detail starts with a
                // documentStart line carrying the datafeed date and a documentCheck line carrying
                // the FTP directory.
                fileTextHeader.getDetail().addAll(fileTextHeader.setListDetail(("SFA|documentStart|"+datafeeddate+"|END"), ("SFA|documentCheck|salesmanID|"+ftpDirtOUT+"|END")));

                fileTextOrderList = new ArrayList<BaseDataDomain>();
                fileTextReturList = new ArrayList<BaseDataDomain>();

                suksesorder = "";
                salesmanDao.selectorderh(orderhArrayList, listNxOrderHeader, listNxOrderDetail,
                        orderdList, listNxAdditionalChargeModelList, orderAdditionalChargeModelsList);
                ArrayList<String> listdocumentNumberOrder = new ArrayList<String>();
                ArrayList<String> listdocumentNumberRetur = new ArrayList<String> ();
                System.out.println("size SO :" + orderhArrayList.size());
                    // With no orders, the message is set to the no-data text and no order entries
                    // are added.
                    if (orderhArrayList.size() > 0) {
                        for (int a1 = 0; a1 < orderhArrayList.size(); a1++) {
                            String tanggal = orderhArrayList.get(a1).getTanggal();
                            String replacestring;
                            // The order date with its dashes removed is appended to
                            // salesNomorOrder to form the document number sent in the header, the
                            // detail lines, the charge lines and the success message.
                            replacestring = tanggal.replaceAll("-", "");

                            String newKeterangan;
                            int countOrderd = salesmanDao.getCountOrderdBySalesNoOrder(orderhArrayList.get(a1).getSalesNomorOrder());
                            // An order with no detail rows gets the description of its term code
                            // appended to its remark in brackets, for example "remark[desc]".
                            // Orders with details send the remark unchanged.
                            if (countOrderd == 0) {
                                newKeterangan = orderhArrayList.get(a1).getKeterangan() + "[" + salesmanDao.getTcDescription(orderhArrayList.get(a1).getKodeTC()) + "]";
                            } else {
                                newKeterangan = orderhArrayList.get(a1).getKeterangan();
                            }
                            // Pipe-separated order header line, closed by "END". The customer ID
                            // is sent AES-encrypted with a 256-bit key. Field order matters to the
                            // receiver, so new fields go just before "END".
                            String lastfilename = "SFA|order|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" + orderhArrayList.get(a1).getSalesNomorOrder() + replacestring + "|" +
                                    aes.encrypt(orderhArrayList.get(a1).getCustomerID(), 256) + "|" + orderhArrayList.get(a1).getSalesmanID() + "|" +
                                    orderhArrayList.get(a1).getDivisionID() + "|" + orderhArrayList.get(a1).getTanggal() + "|" +
                                    orderhArrayList.get(a1).getCheckintime() + "|" + orderhArrayList.get(a1).getHoldtimeStart() + "|" +
                                    orderhArrayList.get(a1).getHoldtimeStop() + "|" + orderhArrayList.get(a1).getCheckouttime() + "|" +
                                    orderhArrayList.get(a1).getIsHold() + "|" + orderhArrayList.get(a1).getLamakredit() + "|" +
                                    orderhArrayList.get(a1).getCustomerName() + "|" + orderhArrayList.get(a1).getAddress() + "|" +
                                    orderhArrayList.get(a1).getLatitudein() + "|" + orderhArrayList.get(a1).getLongitudein() +"|"+
                                    orderhArrayList.get(a1).getLatitudeout() + "|" + orderhArrayList.get(a1).getLongitudeout() + "|" +
                                    orderhArrayList.get(a1).getDeviceID() + "|" + orderhArrayList.get(a1).getSudahPhoto() + "|" +
                                    orderhArrayList.get(a1).getSudahBarcode() + "|" + orderhArrayList.get(a1).getSudahNFC() + "|" +
                                    orderhArrayList.get(a1).getKodeTC() + "|" + orderhArrayList.get(a1).getOrderType() + "|" +
                                    orderhArrayList.get(a1).getDiscountNota() + "|" + orderhArrayList.get(a1).getOrderDeviance() + "|" +
                                    orderhArrayList.get(a1).getIsNOO() + "|" + orderhArrayList.get(a1).getIsRoutePlan() + "|" +
                                    orderhArrayList.get(a1).getStatus() + "|" + newKeterangan + "|" +
                                    "5.5.4" + "|" +
                                    orderhArrayList.get(a1).getDiscountVoucherAmount() + "|" +
                                    orderhArrayList.get(a1).getTransactionCode() + "|" +
                                    orderhArrayList.get(a1).getTotalGrossAdditionalCharge() + "|" +
                                    orderhArrayList.get(a1).getTaxChargeBased() + "|" +
                                    orderhArrayList.get(a1).getTaxCharge() + "|" +
                                    orderhArrayList.get(a1).getAdditionalChargeNetAmount() + "|" +
                                    orderhArrayList.get(a1).getFincoID() + "|" +
                                    orderhArrayList.get(a1).getGrotracTransactionID() + "|" +
                                    orderhArrayList.get(a1).getGrochatAccount() + "|" +
                                    orderhArrayList.get(a1).getGrochatPhoneNumber() + "|" +
                                    orderhArrayList.get(a1).getScandate() + "|" +
                                    orderhArrayList.get(a1).getPaymentFinco() + "|"+
                                    "END";

                            suksesorder += orderhArrayList.get(a1).getSalesNomorOrder() + replacestring + " berhasil dikirim \r\n";

                            salesmanDao.selectorderd(orderhArrayList.get(a1).getSalesNomorOrder(), orderdList, listNxOrderDetail);
                            ArrayList<String> lastfilename_sod = new ArrayList<String>();
                            // orderdList is refilled by selectorderd for this order only.
                            if (orderdList.size() > 0) {
                                for (int b = 0; b < orderdList.size(); b++) {
                                    // Detail fields are separated by "~", not "|". The product
                                    // name is followed by a space and the textIncludePPn() text.
                                    lastfilename_sod.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderdList.get(b).getSalesNomorOrder() + replacestring + "~" + orderdList.get(b).getProductID() + "~" + orderdList.get(b).getProductName() +" "+ textIncludePPn() +"~"+
                                            orderdList.get(b).getUom1() + "~" + orderdList.get(b).getUom2() + "~" + orderdList.get(b).getUom3() + "~" +
                                            orderdList.get(b).getUom4() + "~" + orderdList.get(b).getUom1qty() + "~" + orderdList.get(b).getUom2qty() + "~" +
                                            orderdList.get(b).getUom3qty() + "~" + orderdList.get(b).getUom4qty() + "~" + orderdList.get(b).getSellingPrice() + "~" +
                                            orderdList.get(b).getLineDiscount() + "~" + orderdList.get(b).getFreeGood() + "~" + orderdList.get(b).getPonumber() + "~" +
                                            orderdList.get(b).getIdOrder() + "~" + orderdList.get(b).getDiskonnota1() + "~" + orderdList.get(b).getDiskonnota2() + "~" +
                                            orderdList.get(b).getDiskonnota3() + "~" + orderdList.get(b).getLineDiscount() + "~" + orderdList.get(b).getLineDiscount2() + "~" +
                                            orderdList.get(b).getLineDiscount3() + "~" + orderdList.get(b).getLineDiscount4() + "~" + orderdList.get(b).getLineDiscount5() + "~END");
                                }
                            }

                            salesmanDao.selectorderAdditionalCharge(orderhArrayList.get(a1).getSalesNomorOrder(), orderAdditionalChargeModelsList, listNxAdditionalChargeModelList);
                            ArrayList<String> orderHeaderCharge = new ArrayList<String>();
                            // listNxAdditionalChargeModelList is refilled by
                            // selectorderAdditionalCharge for the current order, so it only holds
                            // that order's charges.
                            for (int b = 0; b < listNxAdditionalChargeModelList.size(); b++) {
                                orderHeaderCharge.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + orderhArrayList.get(a1).getDivisionID() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getSalesNomorOrder() + replacestring + "~" + listNxAdditionalChargeModelList.get(b).getChargeID() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeBasedAmount() + "~" + listNxAdditionalChargeModelList.get(b).getChargeFee() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeBasedApplied() + "~" + listNxAdditionalChargeModelList.get(b).getIsTaxApplied() + "~" +
                                        listNxAdditionalChargeModelList.get(b).getChargeAmount() + "~" + listNxAdditionalChargeModelList.get(b).getTopCreditDays() + "~" + "END");
                            }

                            // Each order becomes one entry holding the plain order number, the
                            // dated document number, the header line, the detail lines and the
                            // charge lines.
                            fileTextOrderList.add(new BaseDataDomain(orderhArrayList.get(a1).getSalesNomorOrder(), orderhArrayList.get(a1).getSalesNomorOrder() + replacestring,
                                    lastfilename, lastfilename_sod, orderHeaderCharge));
                        }
                    }else{
                        suksesorder="Order tidak ada data";
                    }

                    String nomorRetur = "";
                    // lastfilename is reused. It first holds each return header line, then the
                    // shared company~branch~directory header for each later file section.
                    Object lastfilename = new Object();
                    ArrayList<String> lastfilename_srod = new ArrayList<String>();
                    suksesretur = "";
                    salesmanDao.selectreturh(returhList, listNxReturDetail, listNxReturHeader, returdArrayList, listNxOrderDetail);
                    System.out.println("size SRO :" + returhList.size());
                    if (returhList.size() > 0) {
                            for (int a1 = 0; a1 < returhList.size(); a1++) {
                                // nomorRetur is reset for each header, so a return without detail
                                // rows adds no date to its document number.
                                nomorRetur = "";
                                System.out.println("1" + returhList.get(a1).getSalesNomorOrder());
                                System.out.println("2" + returhList.get(a1).getCustomerID());
                                salesmanDao.selectreturd(returhList.get(a1).getSalesNomorOrder(), returdArrayList, listNxOrderDetail, listNxReturDetail);
                                System.out.println("size SROD :" + returdArrayList.size());
                                if (returdArrayList.size() > 0) {
                                    String tanggal = returhList.get(a1).getTanggal();
                                    // The return document number is salesNomorOrder followed by
                                    // the return date with its dashes removed, so a date written
                                    // "A-B-C" becomes "ABC". The same suffix goes on every detail
                                    // line of that return.
                                    nomorRetur = tanggal.replaceAll("-", "");
                                    lastfilename = "SFA|retur|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" + returhList.get(a1).getSalesNomorOrder() + nomorRetur + "|" +
                                            aes.encrypt(returhList.get(a1).getCustomerID(), 256) + "|" + returhList.get(a1).getSalesmanID() + "|" +
                                            returhList.get(a1).getDivisionID() + "|" + returhList.get(a1).getTanggal() + "|" +
                                            returhList.get(a1).getCheckintime() + "|" + returhList.get(a1).getHoldtimeStart() + "|" +
                                            returhList.get(a1).getHoldtimeStop() + "|" + returhList.get(a1).getCheckouttime() + "|" +
                                            returhList.get(a1).getIsHold() + "|" + returhList.get(a1).getLamakredit() + "|" +
                                            returhList.get(a1).getCustomerName() + "|" + returhList.get(a1).getAddress() + "|" +
                                            returhList.get(a1).getLatitudein() + "|" + returhList.get(a1).getLongitudein() +"|"+
                                            returhList.get(a1).getLatitudeout() + "|" + returhList.get(a1).getLongitudeout() + "|" +
                                            returhList.get(a1).getDeviceID() + "|" + returhList.get(a1).getSudahPhoto() + "|" +
                                            returhList.get(a1).getSudahBarcode() + "|" + returhList.get(a1).getSudahNFC() + "|" +
                                            returhList.get(a1).getKodeTC() + "|" + returhList.get(a1).getOrderType() + "|" +
                                            returhList.get(a1).getDiscountNota() + "|" + returhList.get(a1).getStatus() + "|" +
                                            returhList.get(a1).getKeterangan() + "|" + returhList.get(a1).getTransactionCode() + "|" +
                                            "END";

                                    suksesretur += returhList.get(a1).getSalesNomorOrder() + nomorRetur + " berhasil dikirim \r\n";

                                    lastfilename_srod = new ArrayList<String>();
                                    for (int b = 0; b < returdArrayList.size(); b++) {
                                        lastfilename_srod.add(ParameterUtil.getCompanyId() + "~" + ParameterUtil.getBranchId() + "~" + returdArrayList.get(b).getSalesNomorRetur() + nomorRetur + "~" +
                                                returdArrayList.get(b).getProductID() + "~" + returdArrayList.get(b).getProductName() + "~" + returdArrayList.get(b).getUom1() + "~" +
                                                returdArrayList.get(b).getUom2() + "~" + returdArrayList.get(b).getUom3() + "~" + returdArrayList.get(b).getUom4() + "~" +
                                                returdArrayList.get(b).getUom1qty() + "~" + returdArrayList.get(b).getUom2qty() + "~" + returdArrayList.get(b).getUom3qty() + "~" +
                                                returdArrayList.get(b).getUom4qty() + "~" + returdArrayList.get(b).getSellingPrice() + "~" + returdArrayList.get(b).getLineDiscount() + "~" +
                                                returdArrayList.get(b).getFreeGood() + "~" + returdArrayList.get(b).getPonumber() + "~" + returdArrayList.get(b).getPoNumberInvoice() + "~" +
                                                returdArrayList.get(b).getInvoiceNumber() + "~" + returdArrayList.get(b).getProductBacth() + "~" + returdArrayList.get(b).getBatchExpiredDate() + "~" +
                                                returdArrayList.get(b).getReasonID() + "~" + "END");
                                    }
                                }
                                // One entry is added per return header, whether or not detail
                                // lines were built for it in this pass.
                                fileTextReturList.add(new BaseDataDomain(returhList.get(a1).getSalesNomorOrder(), returhList.get(a1).getSalesNomorOrder() + nomorRetur, lastfilename, lastfilename_srod));
                            }
                    }else{
                        suksesretur="Retur tidak ada data";
                    }

                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_snc = new ArrayList<String>();
                    suksesnewcustomer = "";
                    salesmanDao.selectnewcustomer(newCustomerArrayList, imageNameList, listNewCustomer);
                    System.out.println("size newcust :" + newCustomerArrayList.size());
                    // New customer lines use the "|" format and go into a single file under the
                    // shared header.
                    if(newCustomerArrayList.size()>0) {
                        ArrayList<String> allNC = new ArrayList<String>();
                        for (int i = 0; i < newCustomerArrayList.size(); i++) {
                            allNC.add(newCustomerArrayList.get(i).getCustomerName());
                        }
                            for (int a1 = 0; a1 < newCustomerArrayList.size(); a1++) {
                                lastfilename_snc.add("SFA|newcustomer|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                            newCustomerArrayList.get(a1).getDeviceID() + "|" + newCustomerArrayList.get(a1).getSalesmanID() + "|" +
                                            newCustomerArrayList.get(a1).getDivisionID() + "|" + newCustomerArrayList.get(a1).getCustomerID() + "|" +
                                            newCustomerArrayList.get(a1).getCustomerName() + "|" + newCustomerArrayList.get(a1).getAddress() + "|" +
                                            newCustomerArrayList.get(a1).getCityName() + "|" + newCustomerArrayList.get(a1).getPhone() + "|" +
                                            newCustomerArrayList.get(a1).getLatitude() + "|" + newCustomerArrayList.get(a1).getLongitude() + "|" +
                                            newCustomerArrayList.get(a1).getAreaID() + "|" + newCustomerArrayList.get(a1).getSubareaID() + "|" +
                                            newCustomerArrayList.get(a1).getChannelID() + "|" + newCustomerArrayList.get(a1).getSubchannelID() + "|" +
                                            newCustomerArrayList.get(a1).getGroupID() + "|" + newCustomerArrayList.get(a1).getCategoryID() + "|" +
                                            newCustomerArrayList.get(a1).getStoreStatusID() + "|" + newCustomerArrayList.get(a1).getStoreLocationID() + "|" +
                                            newCustomerArrayList.get(a1).getTopID() + "|" + newCustomerArrayList.get(a1).getKtpnumber() + "|" +
                                            newCustomerArrayList.get(a1).getImageLink() + "|" + newCustomerArrayList.get(a1).getWarehouseLength() + "|" +
                                            newCustomerArrayList.get(a1).getWarehouseWidth() + "|" + newCustomerArrayList.get(a1).getWarehouseHeight() + "|" +
                                            "END");

                                    // The full list of new customer names is appended once for
                                    // each new customer row.
                                    suksesnewcustomer += allNC + " customer baru berhasil dikirim \r\n";

                            }
                    }
                    else{
                        suksesnewcustomer = "Customer baru tidak ada data";
                    }
                    fileTextCustomer = new BaseDataDomain();
                    fileTextCustomer.setHeader(lastfilename);
                    fileTextCustomer.getDetail().addAll(lastfilename_snc);

                    suksesrcrgps = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcgps = new ArrayList<String>();
                    salesmanDao.selectcustomer(customerArrayList, listNxRecordGPS);
                    System.out.println("size rcrgps :" + customerArrayList.size());
                    if(customerArrayList.size()>0) {
                            for (int a1 = 0; a1 < customerArrayList.size(); a1++) {
                                lastfilename_srcgps.add("SFA|rcrgps|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        customerArrayList.get(a1).getCustomerID() + "|" + customerArrayList.get(a1).getLatitude() + "|" +
                                        customerArrayList.get(a1).getLongtitude() + "|" + "END");
                                // Every GPS row sets the same message, so it is set once the loop
                                // has run at least once.
                                suksesrcrgps = "Record GPS berhasil dikirim";
                            }
                    }else{
                        suksesrcrgps = "Record GPS tidak ada data";

                        //tandai file record GPS sebagai langkah akhir yang sudah selesai
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal(), true));
                    }
                    fileTextRecordGps = new BaseDataDomain();
                    fileTextRecordGps.setHeader(lastfilename);
                    fileTextRecordGps.getDetail().addAll(lastfilename_srcgps);

                    suksesreceivable = "";
                    lastfilename = fileTextHeader.getHeader();
                    String GiroValue = "0";
                    ArrayList<String> lastfilename_srcv = new ArrayList<String>();
                    salesmanDao.selectreceivable(receivableArrayList, listNxReceivable);
                    System.out.println("size rcv :" + receivableArrayList.size());
                    if(receivableArrayList.size()>0) {
                            for (int a1 = 0; a1 < receivableArrayList.size(); a1++) {
                                // GiroValue is recomputed for every row. It is "0" when the giro
                                // payment is empty; otherwise it is the row's giro value, rounded
                                // by df like the other amounts.
                                if(receivableArrayList.get(a1).getGiroPay().equals("")){
                                    GiroValue = "0";
                                }else{
                                    GiroValue = receivableArrayList.get(a1).getGiroValue();
                                }
                                lastfilename_srcv.add("SFA|receivable|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        receivableArrayList.get(a1).getSalesmanID() + "|" + receivableArrayList.get(a1).getDeviceID() + "|" +
                                        receivableArrayList.get(a1).getDocumentType() + "|" + receivableArrayList.get(a1).getDivisionID()+ "|" +
                                        receivableArrayList.get(a1).getDivisionName() + "|" + receivableArrayList.get(a1).getPaymentDate()+ "|" +
                                        receivableArrayList.get(a1).getRemark() + "|" + receivableArrayList.get(a1).getDocumentNumber() + "|" +
                                        aes.encrypt(receivableArrayList.get(a1).getCustomerID(),256) + "|" + receivableArrayList.get(a1).getCustomerName() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getAmount().trim())) + "|" + df.format(new BigDecimal(receivableArrayList.get(a1).getAmountDue().trim())) + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getCashPay().trim())) + "|" + df.format(new BigDecimal(receivableArrayList.get(a1).getGiroPay().trim())) + "|" +
                                        receivableArrayList.get(a1).getGiroNo() + "|" + receivableArrayList.get(a1).getGiroBank() + "|" +
                                        receivableArrayList.get(a1).getGiroDueDate() + "|" + df.format(new BigDecimal(GiroValue)) + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getTransfer().trim())) + "|" + receivableArrayList.get(a1).getTransferBank() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getAdjustment().trim())) + "|" + receivableArrayList.get(a1).getAdjustmentRemark() + "|" +
                                        df.format(new BigDecimal(receivableArrayList.get(a1).getReturPay().trim())) + "|" + receivableArrayList.get(a1).getCollectionListDocNumber() + "|" +
                                        receivableArrayList.get(a1).getCollectCounter() + "|" + receivableArrayList.get(a1).getStatus() + "|" +
                                        receivableArrayList.get(a1).getTransferNumber() + "|" + receivableArrayList.get(a1).getTransferDate() + "|" +
                                        "END");

                                suksesreceivable += receivableArrayList.get(a1).getDocumentNumber() + " pelunasan berhasil dikirim \r\n";

                            }
                    }
                    else{
                        suksesreceivable = "Receivable tidak ada data";
                    }
                    fileTextReceivable = new BaseDataDomain();
                    fileTextReceivable.setHeader(lastfilename);
                    fileTextReceivable.getDetail().addAll(lastfilename_srcv);

                    suksesstock = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcv1 = new ArrayList<String>();
                    salesmanDao.selectstock(stockArrayList, listNxStock);
                    System.out.println("size stock :" + stockArrayList.size());
                    if(stockArrayList.size()>0) {
                            for (int a1 = 0; a1 < stockArrayList.size(); a1++) {
                                // Stock lines take the device ID and datafeed date from
                                // parameters, not from the stock row.
                                lastfilename_srcv1.add("SFA|stock|value" + "|" + ParameterUtil.getCompanyId() + "|" + ParameterUtil.getBranchId() + "|" +
                                        ParameterUtil.getDeviceId() + "|" + stockArrayList.get(a1).getDivisionID() + "|" +
                                        stockArrayList.get(a1).getSalesmanID() + "|" + stockArrayList.get(a1).getCustomerID() + "|" +
                                        stockArrayList.get(a1).getProductCode() + "|" + ParameterUtil.getDatafeeddate() + "|" +
                                        stockArrayList.get(a1).getQtyPcs() + "|" +
                                        "END");

                            }
                    }
                    else {
                        suksesstock = "Stock tidak ada data";
                    }
                    fileTextStock = new BaseDataDomain();
                    fileTextStock.setHeader(lastfilename);
                    fileTextStock.getDetail().addAll(lastfilename_srcv1);

                    suksesVocher = "";
                    lastfilename = fileTextHeader.getHeader();
                    ArrayList<String> lastfilename_srcv2 = new ArrayList<String>();
                    voucherData = salesmanDao.selectVoucher();
                    System.out.println("size voucher :" + voucherData.size());
                    if(voucherData.size()>0) {
                            String bg = "";
                        for (int a1 = 0; a1 < voucherData.size(); a1++) {
                            // Every voucher line gets the first order's date, with dashes removed,
                            // appended to its manual PO number. With no orders the suffix stays
                            // empty.
                            if(orderhArrayList.size()>0) {
                                String tanggal = orderhArrayList.get(0).getTanggal();
                                bg = tanggal.replaceAll("-", "");
                            }
                            lastfilename_srcv2.add("SFA|voucher|value" + "|" + voucherData.get(a1).getVoucherName() + "|" + voucherData.get(a1).getVoucherNumber() + "|" +
                                    voucherData.get(a1).getPrincipalID() + "|" + voucherData.get(a1).getPrincipalProductCode() + "|" +
                                    voucherData.get(a1).getPrincipalProductBrandId() + "|" + voucherData.get(a1).getVoucherPrice() + "|" + voucherData.get(a1).getType() + "|" + voucherData.get(a1).getCustomerID() + "|" +
                                    voucherData.get(a1).getCustomerNIK() + "|" + voucherData.get(a1).getFreegoodNotDelivered() + "||" +
                                    voucherData.get(a1).getRedeemDate() + "|" +voucherData.get(a1).getQty() + "|" + voucherData.get(a1).getUom1() + "|" +
                                    voucherData.get(a1).getUom2() + "|" +
                                    voucherData.get(a1).getUom3() + "|" + voucherData.get(a1).getUom4() + "|" +
                                    voucherData.get(a1).getCoversion1to4() + "|" +voucherData.get(a1).getCoversion2to4() + "|" +voucherData.get(a1).getCoversion3to4() + "|" +
                                    voucherData.get(a1).getManualPONumber() + bg + "|" +
                                    voucherData.get(a1).getPromoCode() + "|" +
                                    voucherData.get(a1).getCompanyID() + "|" + voucherData.get(a1).getBranchID() + "|" +
                                    voucherData.get(a1).getDeviceID() + "|" + voucherData.get(a1).getDateSendNCOForFGNotDelivered() + "|" + voucherData.get(a1).getDeliveredDate() + "|" +
                                    "END");

                        }
                    }
                    else{
                        suksesVocher = "voucher tidak ada data";
                    }
                    // The voucher line list is added even when it is empty.
                    checkVoucherDetail.add(lastfilename_srcv2);
                    fileTextVoucherList = new BaseDataDomain();
                    fileTextVoucherList.setHeader(lastfilename);
                    fileTextVoucherList.getDetail().addAll(lastfilename_srcv2);

                    //Untuk mengambil log picos
                    listNxPicos = salesmanDao.selectLogPicos_JOBPROCESS();
                    fileTextPicosList = salesmanDao.selectLogPicos_JOBPROCESS();

                    //tambahkan untuk checking file
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextOrderList))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_ORDER.getVal(),true));
                    // A return counts as present only if the first return entry carries detail
                    // lines. Entries are added for every return header, including ones whose
                    // detail query came back empty.
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextReturList) && NullEmptyChecker.isNotNullOrNotEmpty(fileTextReturList.get(0).getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RETUR.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextCustomer.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_NEWCUSTOMER.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextRecordGps.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECORDGPS.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextReceivable.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_RECEIVABLE.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextStock.getDetail()))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_STOCK.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextPicosList))
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_PICOS.getVal(),true));
                    if (NullEmptyChecker.isNotNullOrNotEmpty(fileTextVoucherList.getDetail()) && fileTextVoucherList.getDetail().size() > 0)
                        listActionLastBatchFile.add(new JobProsesStatus(JobProccessEnumeration.JOB_ACTION_NEXCHIEF.SAVE_TEXT_FILE_SFA_VOUCHER.getVal(),true));

                    //ambil dari data list actionFile Terakhir
                    if (NullEmptyChecker.isNotNullOrNotEmpty(listActionLastBatchFile)){
                        // The last status added wins, so the order of the checks above decides
                        // which file counts as the final batch step. When vouchers exist, the
                        // voucher file is always last. If only the empty-record-GPS marker was
                        // added, that marker is the final step. If nothing was added,
                        // actionLastBatchFile keeps whatever value it held before.
                        actionLastBatchFile = listActionLastBatchFile.get(listActionLastBatchFile.size() - 1);
                    }

                // Sent and checked-out document numbers for orders and returns are read after the
                // text files are built, so they reflect the data just gathered.
                listOrderStatusSent = salesmanDao.selectStatusSent_JOBPROCESS("orderh", "salesNomorOrder");
                listReturStatusSent = salesmanDao.selectStatusSent_JOBPROCESS("returh", "salesNomorRetur");
                listOrderStatusCheckOut = salesmanDao.selectStatusCheckout("orderh", "salesNomorOrder");
                listReturStatusCheckOut = salesmanDao.selectStatusCheckout("returh", "salesNomorRetur");

                // Everything after the text files is a strict chain of callbacks. The NOO, order
                // and PICOS archives are zipped in that order, then uploaded in that same order.
                // Each step starts only when the one before it succeeds. Any zip failure stops the
                // chain, hides the loading indicator and still shows the success dialog.
                doCreateFileTo_NEXCLOUD(actionLastBatchFile, ParameterUtil.getIpnexcloud(), new JobFinishCallback() {
                    @Override
                    public void allFinish(Object obj) {
                        // Runs only when file creation finishes. Salesman data is refreshed before
                        // the images are zipped.
                        SalesmanUtil.refreshData(SalesmanActivity.this);


                        //NOO IMAGE//
                        String arrName[] = imageNameList.toArray(new String[imageNameList.size()]);
                        String path1st = FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/NOO_PHOTO/", "imageNOO.zip").getAbsolutePath();

                        //ORDER IMAGE//
                        String SAMPLE_FOLDER_NAME_OR = "NXORDERPICTURE" + salesmanID;
                        File folderOR = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXORDERPICTURE");
                        String absolutePathOR = folderOR.getAbsolutePath();
                        // Every file in the order picture folder goes into that salesman's order
                        // archive.
                        String[] file_folderNORMAL = getFileFromFolder(absolutePathOR);

                        //PICOS Image//
                        String SAMPLE_FOLDER_NAME_PC = "NXPICOSPICTURE" + salesmanID;
                        File folderPC = FileUtil.getAbsoluteFolder(SalesmanActivity.this, "/NX2OUTPUT/NXPICOSPICTURE");
                        String absolutePathPC = folderPC.getAbsolutePath();
                        String[] file_folderPICOS = getFileFromFolder(absolutePathPC);

                        updateLoading("Uploading Image to Nexcloud");


                        //NOO IMAGE//
                        CompressFile.zip(arrName, path1st, salesmanID, new ZipCallback() {
                            @Override
                            public void compressSuccess(Object obj) {
                                //ORDER IMAGE//
                                CompressFile.zip(file_folderNORMAL,FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR + ".zip").getAbsolutePath(), salesmanID, new ZipCallback() {
                                    @Override
                                    public void compressSuccess(Object obj) {
                                        //PICOS IMAGE//
                                        CompressFile.zip(file_folderPICOS,FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC + ".zip").getAbsolutePath(), salesmanID, new ZipCallback() {
                                            @Override
                                            public void compressSuccess(Object obj) {
                                                // All three archives go to the same endpoint, one
                                                // after another.
                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI","imageNOO.zip",
                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"), new UploadImageCallback() {
                                                            @Override
                                                            public void uploadFinish(Object obj) {
                                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI", SAMPLE_FOLDER_NAME_OR + ".zip", FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_OR+".zip").getAbsolutePath(),
                                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"), new UploadImageCallback() {
                                                                            @Override
                                                                            public void uploadFinish(Object obj) {
                                                                                uploadFile(NexmileConst.Api.getIpServerNexCloud(ParameterUtil.getIpnexcloud()) + "/nexcloudAPI/nextradePcosAPI", SAMPLE_FOLDER_NAME_PC + ".zip",FileUtil.getAbsoluteFile(SalesmanActivity.this, "/NX2OUTPUT/", SAMPLE_FOLDER_NAME_PC+".zip").getAbsolutePath(),
                                                                                        Encrypter.encryptKeyNexmile_NEXRELAY("test"),new UploadImageCallback() {
                                                                                            @Override
                                                                                            public void uploadFinish(Object obj) {
                                                                                                // A failed PICOS upload ends the same way as a
                                                                                                // successful one, so the actual-call upload and the
                                                                                                // success dialog always follow the third upload.
                                                                                                UPLOAD_ACTUAL_CALL_N_ALL_POSITION(true);
                                                                                                hideLoading();
                                                                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                                                                            }

                                                                                            @Override
                                                                                            public void uploadFailure(Object obj) {
                                                                                                UPLOAD_ACTUAL_CALL_N_ALL_POSITION(true);
                                                                                                hideLoading();
                                                                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                                                                            }
                                                                                        });

                                                                            }

                                                                            @Override
                                                                            public void uploadFailure(Object obj) {

                                                                            }
                                                                        });
                                                            }

                                                            @Override
                                                            public void uploadFailure(Object obj) {

                                                            }
                                                        });
                                            }

                                            @Override
                                            public void compressFailed(Object obj) {
                                                hideLoading();
                                                showDialogInformationSuksesUploadData_NEXCLOUD();
                                            }
                                        });
                                    }

                                    @Override
                                    public void compressFailed(Object obj) {
                                        hideLoading();
                                        showDialogInformationSuksesUploadData_NEXCLOUD();
                                    }
                                });

                            }

                            @Override
                            public void compressFailed(Object obj) {
                                hideLoading();
                                showDialogInformationSuksesUploadData_NEXCLOUD();
                            }
                        });

                    }
                });
            } catch (Exception e) {
                // Any exception is only logged. No dialog is shown and no upload starts, and the
                // task returns null.
                Log.e("SalesmanActivity", e.toString());
            }
            return null;
        }
    }

}
