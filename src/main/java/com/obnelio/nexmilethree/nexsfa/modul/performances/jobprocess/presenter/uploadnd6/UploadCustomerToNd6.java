/*
 * Uploads a list of NewCustomer records to an ND6 job in batches, with each customer flattened
 * into one tilde-separated string. The constructor runs doUpload, which asks JobPresenterFinal for
 * a job sized to the list. On success, and after a SleepProcess callback, uploadNewCustomer_ND6
 * builds and sends the next batch starting at lastIndex, and each successful send continues from
 * the new lastIndex until the final send. Timeouts and resume responses go through doResumeJob,
 * which either requests the job again when no job id is held yet, or resets lastIndex and queries
 * the job status. Finished and failed paths report through callback.onFinishJob with the shared
 * counters.
 */
package com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.uploadnd6;

import android.content.Context;

import com.google.gson.Gson;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.database.domain.NewCustomer;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.enumeration.JobProccessEnumeration;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.CrudJobRepo;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.JobPresenterFinal;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.callback.JobCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.ResumeProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepCallback;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.resume.SleepProcess;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.presenter.view.JobPresenterFinalView;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobResponse;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.JobSendDataItemBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.response.StatusJobBody;
import com.obnelio.nexmilethree.nexsfa.modul.performances.jobprocess.storage.MyJobSession;
import com.obnelio.nexmilethree.nexsfa.util.NullEmptyChecker;
import com.obnelio.nexmilethree.nexsfa.util.ParameterUtil;
import com.obnelio.nexmilethree.nexsfa.util.SalesmanUtil;

import java.util.ArrayList;
import java.util.List;

public class UploadCustomerToNd6 implements JobPresenterFinalView {
    String serverName;
    String ipAdress;
    String action;
    List<NewCustomer> listDataUpload;
    /**
     * totalRow is the list size, lastIndex is the index past the last customer placed in a batch,
     * and countSukses copies lastIndex on each accepted send.
     */
    Integer totalRow = 0;
    Integer lastIndex = 0;
    Integer countSukses = 0;
    MyJobSession myJobSession = new MyJobSession();
    JobPresenterFinal presenterFinal;
    JobCallback callback;
    /**
     * Resume attempt count that is passed to ResumeProcess and replaced by the count it returns;
     * it is reset to zero whenever a job request succeeds.
     */
    Integer RESUME_COUNTER = 0;
    /**
     * Empty until the first job request succeeds; doResumeJob uses this emptiness to choose
     * between requesting a new job and asking for the status of this one.
     */
    String jobId = "";
    CrudJobRepo crudJobRepo;
    Context context;
    List<String> statusUploadList = new ArrayList();


    public UploadCustomerToNd6(Context context, List<NewCustomer> listDataUpload, String serverName, String ipAdress
            , String action, final JobCallback callback) {
        this.presenterFinal = new JobPresenterFinal(context, this);
        this.callback = callback;
        this.crudJobRepo = new CrudJobRepo(context);
        this.listDataUpload = listDataUpload;
        this.serverName = serverName;
        this.ipAdress = ipAdress;
        this.action = action;
        this.context = context;
        doUpload();
    }

    void doUpload() {
        // A null or empty list finishes immediately with "Data Not Found", and no job is
        // requested.
        if (NullEmptyChecker.isNotNullOrNotEmpty(listDataUpload)) {
            totalRow = listDataUpload.size();
            presenterFinal.requestJobProccess(serverName, ipAdress, JobProccessEnumeration
                    .JOB_ACTION_ND6.getJobType(action), action, listDataUpload.size());
        } else {
            onFinishJob(action + " : Data Not Found");
        }
    }

    /**
     * Makes the same job request as doUpload but skips the empty check and leaves totalRow as it
     * was set before.
     */
    private void doUploadForResume() {
        presenterFinal.requestJobProccess(serverName, ipAdress, JobProccessEnumeration
                .JOB_ACTION_ND6.getJobType(action), action, listDataUpload.size());
    }

    @Override
    public void ND6_jobRequest_onFailure(String message) {
        onFinishJob(message);
    }

    @Override
    public void ND6_jobRequest_success(final String serverName, final String action, final JobResponse jobResponse) {
        callback.callbackUpdateMessageLoading("Customer uploading, Please wait...");
        // A successful job request ends any resume sequence, so the attempt count starts again
        // from zero.
        RESUME_COUNTER = 0;
        SleepProcess sleepProcess = new SleepProcess();
        // The job id is stored and the first batch is built inside the SleepProcess callback. The
        // start index is the lastIndex field, which doResumeJob sets to 0 before a status query.
        sleepProcess.execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadNewCustomer_ND6(serverName, action, jobResponse, ParameterUtil
                        .getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    /**
     * Handled the same way as the three-argument overload; the extra data argument is not used.
     */
    @Override
    public void ND6_jobRequest_success(final String serverName, final String action, final JobResponse jobResponse, Object data) {
        callback.callbackUpdateMessageLoading("Customer uploading, Please wait...");
        RESUME_COUNTER = 0;
        SleepProcess sleepProcess = new SleepProcess();
        sleepProcess.execute(new SleepCallback() {
            @Override
            public void onRunning() {
                jobId = String.valueOf(jobResponse.getJobId());
                uploadNewCustomer_ND6(serverName, action, jobResponse, ParameterUtil
                        .getPartialSizeDataUploadInteger(), listDataUpload, lastIndex);
            }
        });
    }

    @Override
    public void ND6_jobRequest_fail(String message) {
        onFinishJob(action + " : " + message);
    }

    @Override
    public void onTimeOutServer(Object message) {
        // A server timeout is treated as a resume trigger that uses the job id held so far.
        doResumeJob(jobId, action);
    }

    /**
     * Builds one batch of up to totalPartialSize + 1 customers starting at counterData, because
     * the size check uses <=, and then sends it. With counterData 4, totalPartialSize 1 and 10
     * customers, customers 4 and 5 are sent and lastIndex becomes 6.
     */
    void uploadNewCustomer_ND6(String serverName, String action, JobResponse jobResponse, Integer totalPartialSize,
                               List<NewCustomer> listArrayDetail, Integer counterData) {
        // The TR flag becomes "Y" only when the refreshed salesman category is "TR"; any exception
        // while reading the category leaves it at "N".
        String is_tr = "N";
        try {
            SalesmanUtil.refreshData(context);
            if (SalesmanUtil.getSalesmanCategory().equals("TR")) {
                is_tr = "Y";
            }
        } catch (Exception e) {
        }

        List<Object> listData = new ArrayList<>();
        Integer partialSizeCount = 0;
        // This local lastIndex shadows the field, and the field is only updated after the loop.
        Integer lastIndex = counterData;
        for (int i = counterData; i < listArrayDetail.size(); i++) {
            if (!NullEmptyChecker.isNullOrEmpty(i) && partialSizeCount <= totalPartialSize) {
                // One upload row holds the company and branch ids from ParameterUtil, then the
                // customer fields, the TR flag, the image link, the ID number and the warehouse
                // dimensions. Each value is followed by "~", the last one included. A null field
                // appears as the text null because of string concatenation.
                String value = (ParameterUtil.getCompanyId() + "~" +
                        ParameterUtil.getBranchId() + "~" +
                        listArrayDetail.get(i).getDeviceID() + "~" +
                        listArrayDetail.get(i).getSalesmanID() + "~" +
                        listArrayDetail.get(i).getDivisionID() + "~" +
                        listArrayDetail.get(i).getCustomerID() + "~" +
                        listArrayDetail.get(i).getCustomerName() + "~" +
                        listArrayDetail.get(i).getAddress() + "~" +
                        listArrayDetail.get(i).getCityName() + "~" +
                        listArrayDetail.get(i).getPhone() + "~" +
                        listArrayDetail.get(i).getLatitude() + "~" +
                        listArrayDetail.get(i).getLongitude() + "~" +
                        listArrayDetail.get(i).getAreaID() + "~" +
                        listArrayDetail.get(i).getSubareaID() + "~" +
                        listArrayDetail.get(i).getChannelID() + "~" +
                        listArrayDetail.get(i).getSubchannelID() + "~" +
                        listArrayDetail.get(i).getGroupID() + "~" +
                        listArrayDetail.get(i).getCategoryID() + "~" +
                        listArrayDetail.get(i).getStoreStatusID() + "~" +
                        listArrayDetail.get(i).getStoreLocationID() + "~" +
                        listArrayDetail.get(i).getTopID() + "~" +
                        is_tr + "~" +
                        listArrayDetail.get(i).getImageLink() + "~" +
                        listArrayDetail.get(i).getKtpnumber() + "~" +
                        listArrayDetail.get(i).getWarehouseLength() + "~" +
                        listArrayDetail.get(i).getWarehouseWidth() + "~" +
                        listArrayDetail.get(i).getWarehouseHeight() + "~");
                listData.add(value);
                partialSizeCount = partialSizeCount + 1;
                lastIndex = lastIndex + 1;
            } else {
                break;
            }
        }
        // Stored so that API_sendData_onSuccess can set countSukses and start the next batch from
        // here.
        this.lastIndex = lastIndex;
        // The header is an empty string and the total is the list size, so the final send is the
        // one whose end index equals the size.
        prepareAndCallAPISendDataJobProcess_ND6(serverName, action, "", listData, lastIndex, listArrayDetail.size(),
                String.valueOf(jobResponse.getJobId()));
    }


    void prepareAndCallAPISendDataJobProcess_ND6(String serverName, String action, Object header, List<Object> listData,
                                                 Integer counterData, Integer totalData,
                                                 String jobId) {
        // Compared by intValue, so the check does not depend on Integer object identity.
        Boolean isLastSend = (counterData.intValue() == totalData.intValue());

        //Message Request Body
        JobSendDataBody template = new JobSendDataBody();
        template.setAction(action);

        //Message Request Body Item
        JobSendDataItemBody templateItem = new JobSendDataItemBody(header, listData);
        template.setData(templateItem);
        template.setEofBoolean(isLastSend);

        presenterFinal.apiSendData(serverName, ipAdress, action, String.valueOf(jobId), isLastSend
                , new Gson().toJson(template));
    }


    @Override
    public void API_sendData_onResume(String serverName, String action, String jobID, String text) {
        // A resume response from the server goes through the same retry path as a timeout.
        doResumeJob(jobID, action);
    }

    @Override
    public void API_sendData_onReceiving(String serverName, String action, String jobID, String text) {
        // Finishes with the server text as it is, without the action prefix that
        // ND6_jobRequest_fail adds.
        callback.onFinishJob(text, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    @Override
    public void API_sendData_onFailImport(String serverName, String action, String jobID, String text) {
        callback.onFinishJob(text, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    @Override
    public void API_sendData_onFailed(String serverName, String action, String jobID, String text) {
        onFinishJob(text);
    }

    @Override
    public void API_sendData_onSuccess(String serverName, String action, JobResponse jobResponse, Boolean isLastSend) {
        // Rows up to lastIndex count as successful once the batch is accepted, and the next batch
        // starts there.
        countSukses = lastIndex;
        if (isLastSend) {
            onFinishJob(action + " : " + jobResponse.getMessage());
        } else {
            uploadNewCustomer_ND6(serverName, action, jobResponse, ParameterUtil.getPartialSizeDataUploadInteger()
                    , listDataUpload, lastIndex);
        }
    }

    /**
     * ResumeProcess decides from RESUME_COUNTER whether another attempt is allowed, and supplies
     * the new count and a message. On nextResume, the job is requested again if no job id is held;
     * otherwise lastIndex is set to 0 and the job status is queried with the ND6 token. On
     * stopResume, the upload finishes with "timeout".
     */
    void doResumeJob(final String jobId, final String action) {
        ResumeProcess.doResumeProcess(RESUME_COUNTER, new ResumeCallback() {
            @Override
            public void nextResume(String text, Integer counter) {
                RESUME_COUNTER = counter;
                callback.callbackUpdateMessageLoading(text);
                if (NullEmptyChecker.isNullOrEmpty(jobId)) {
                    doUploadForResume();
                } else {
                    MyJobSession myJobSession = new MyJobSession();
                    String token = myJobSession.getTokenND6();
                    StatusJobBody jobBody = new StatusJobBody().templateBodyGetStatus(jobId);

                    //reset to take latest proses upload proses
                    lastIndex = 0;
                    presenterFinal.apiGetStatusJobProcessHeader(serverName, ipAdress, token, jobBody, action);
                }

            }

            @Override
            public void stopResume(String text, Integer counter) {
                RESUME_COUNTER = counter;
                onFinishJob("timeout");
            }
        });
    }


    void addStatusUploadList(String text) {

    }

    /**
     * Common finish path for this class, which passes an empty header job id together with the
     * current counters.
     */
    void onFinishJob(String message) {
        callback.onFinishJob(message, action, totalRow, lastIndex, countSukses, "", statusUploadList);
    }

    /**
     * Left empty, so the voucher variant of the job-request callback has no effect here.
     */
    @Override
    public void ND6_jobRequest_voucher_success(String serverName, String action, JobResponse jobResponse,
                                               Object dataHeader, Object dataDetail) {

    }
}
