package com.bradara.gaminghub.eurofantasy.business.ghcore
