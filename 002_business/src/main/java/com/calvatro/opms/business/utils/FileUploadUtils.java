/*
 * Sends multipart files to the ODFS upload client under the "opms" name and deletes stored files
 * by URL. odfsUpload reports its outcome in a DTO and only logs client or read errors.
 * uploadToCloud and deleteFromCloud throw business exceptions on any error, or when the result is
 * anything other than exactly one success with one detail entry. Each call gets the client from
 * configuration and reads the whole file into memory before sending it.
 */
package com.calvatro.opms.business.utils;

import com.calvatro.architecture.odfs.upload.client.OdfsUploadClient;
import com.calvatro.architecture.odfs.upload.client.UploadException;
import com.calvatro.architecture.odfs.upload.client.domain.UploadImage;
import com.calvatro.architecture.odfs.upload.client.domain.UploadResult;
import com.calvatro.exception.factory.OdyExceptionFactory;
import com.calvatro.opms.model.constant.CommonConst;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 文件上传到odfs的公用类
 */
public class FileUploadUtils {
    private static Logger logger = LoggerFactory.getLogger(FileUploadUtils.class);

    /**
     * 将MultipartFile对象上传到odfs上
     */
    public static FileUploadDTO odfsUpload(MultipartFile file) {
        // Created before the try so the caller always gets a DTO back; when an exception is
        // caught, it is returned without the code, message, URL or name set here.
        FileUploadDTO fileUploadDTO = new FileUploadDTO();

        String fileName = file.getOriginalFilename();
        OdfsUploadClient uploadClient = OdfsUploadClient.getInstanceFromConfig();
        try {
            UploadResult result = uploadClient.upload(fileName, "opms", new ByteArrayInputStream(file.getBytes()), new UploadImage());
            // Any positive success count is treated as success, and only the first detail entry's
            // URL is kept.
            if (result.getSuccessCount() >= 1) {
                fileUploadDTO.setMessage("success");
                fileUploadDTO.setCode(CommonConst.COMMON_SUCCESS_INT_CODE);
                fileUploadDTO.setFileURL(result.getResultDetail().get(0).getUrl());
                fileUploadDTO.setFileName(fileName);
            } else {
                fileUploadDTO.setCode(SaasOutputCodeEnum.NOT_FOUND.getResponseCode());
                fileUploadDTO.setMessage("文件上传失败");
            }
        } catch (UploadException e) {
            // Both catch blocks log and swallow the error, so the caller has to inspect the DTO to
            // see that the upload failed.
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        } catch (IOException e) {
            OdyExceptionFactory.log(e);
            logger.error(e.getMessage(), e);
            e.printStackTrace();
        }
        return fileUploadDTO;
    }


    public static String uploadToCloud(MultipartFile file) {
        OdfsUploadClient client = OdfsUploadClient.getInstanceFromConfig();
        // The catch always throws, so the check below never runs with this still null.
        UploadResult uploadResult = null;
        try {
            uploadResult = client.upload(file.getOriginalFilename(), "opms", new ByteArrayInputStream(file.getBytes()));
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }

        // Stricter than odfsUpload: both counts must be exactly one, so a result with successCount
        // 2 throws code 160297.
        if (!(uploadResult.getSuccessCount() == 1 && uploadResult.getResultDetail().size() == 1))
            throw OdyExceptionFactory.businessException("160297");//调用ODFS服务失败

        String fileUrl = uploadResult.getResultDetail().get(0).getUrl();

        return fileUrl;
    }


    public static void deleteFromCloud(String url) {
        OdfsUploadClient client = OdfsUploadClient.getInstanceFromConfig();
        UploadResult uploadResult = null;
        try {
            // Deletes within the same "opms" name used by the uploads above.
            uploadResult = client.delete(url, "opms");
        } catch (Exception e) {
            OdyExceptionFactory.log(e);
            throw OdyExceptionFactory.businessException(e, "160008");
        }

        if (!(uploadResult.getSuccessCount() == 1 && uploadResult.getResultDetail().size() == 1))
            throw OdyExceptionFactory.businessException("160298");//调用ODFS服务失败

    }
}
