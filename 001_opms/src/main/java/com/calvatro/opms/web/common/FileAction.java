/*
 * A single endpoint that uploads a multipart file through FileUploadUtils.odfsUpload and maps the
 * outcome to a success or failure response.
 */
package com.calvatro.opms.web.common;

import com.calvatro.opms.business.utils.FileUploadDTO;
import com.calvatro.opms.business.utils.FileUploadUtils;
import com.calvatro.opms.model.constant.CommonConst;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("fileController")
public class FileAction extends BaseAction {

    @PostMapping("/uploadFile")
    @ResponseBody
    public Object uploadFile(@RequestParam MultipartFile file) {
        // A null file returns a failure message without attempting an upload.
        if (file == null) {
            return returnFail( "上传文件不能为空！");
        }
        FileUploadDTO fileUploadDTO = FileUploadUtils.odfsUpload(file);
        // A null result, or a result without a code, counts as an upload failure.
        if (fileUploadDTO == null || (fileUploadDTO != null && fileUploadDTO.getCode() == null)) {
            return returnFail( "文件上传失败");
        } else {
            // Only a code equal to CommonConst.COMMON_SUCCESS_INT_CODE returns the upload DTO. Any
            // other code returns a failure with a slightly different message.
            if (fileUploadDTO.getCode().equals(CommonConst.COMMON_SUCCESS_INT_CODE)) {
                return returnSuccess( fileUploadDTO);
            } else {
                return returnFail( "文件上传失败！");
            }
        }
    }
}
